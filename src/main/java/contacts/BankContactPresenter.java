/*
 * Attaching a view starts one request: the profile data is mapped by ContractorMapper into a
 * screen model, run through applySchedulers and rendered on the view. A failed request renders a
 * model of two empty strings instead, so the screen still gets a model. The subscription is handed
 * to the base presenter through addDisposable. The two click handlers only pass the phone number
 * or e-mail on to the view. Each call on the view first checks getView for null, because no view
 * may be attached.
 */
package contacts;

import app.api2.ProfileProvider;
import app.base.BasePresenter;
import app.lanlenix.model.LanleNixScreenModel;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import mapper.ContractorMapper;

/**
 * Shows the bank's support contacts from the environment settings, and opens the dialer or the mail
 * app for them.
 */
public final class BankContactPresenter extends BasePresenter<BankContactView, ProfileProvider> {
    public BankContactPresenter(ProfileProvider interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    @Override
    public void attachView(BankContactView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().getProfileData().map(ContractorMapper.INSTANCE::map))
                .subscribe(model -> {
                    BankContactView contactView = getView();
                    if (contactView != null) {
                        contactView.renderModel((LanleNixScreenModel) model);
                    }
                }, error -> {
                    BankContactView contactView = getView();
                    if (contactView != null) {
                        contactView.renderModel(new LanleNixScreenModel("", ""));
                    }
                });
        // The subscription is kept by the base presenter, not by this class.
        addDisposable(disposable);
    }

    public final void onCallClick(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        BankContactView view = getView();
        if (view != null) {
            view.callPhone(phoneNumber);
        }
    }

    public final void onEmailClick(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        BankContactView view = getView();
        if (view != null) {
            view.sendEmail(email);
        }
    }
}
