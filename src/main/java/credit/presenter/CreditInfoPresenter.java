/*
 * Attaching a view starts the one request: the credit for productId is fetched from
 * BalanceService, mapped by CreditInfo.from and run through applySchedulers. Subscribing turns the
 * loader on, and doFinally turns it off again. On success the view shows the info and then its
 * files; on failure the throwable goes through toApiError with ResourceIds.errorLoading and is
 * shown as the error. The disposable is handed to the base presenter, and each call on the view
 * first checks getView for null.
 */
package credit.presenter;

import app.api2.BalanceService;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;

import credit.model.CreditInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one credit (productId) and shows its info, then its files. The loader is on while the
 * request runs; a failure shows the load error.
 */
public final class CreditInfoPresenter extends BasePresenter<CreditInfoView, BalanceService> {
    /**
     * The credit's id is fixed at construction, and every load asks for this one credit.
     */
    private final long productId;

    public CreditInfoPresenter(BalanceService interactor, long productId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.productId = productId;
    }

    @Override
    public void attachView(CreditInfoView view) {
        super.attachView(view);
        // Each attach loads again, so a view that is attached again fetches the credit anew.
        loadCreditInfo();
    }

    private void loadCreditInfo() {
        Single<CreditInfo> request = ObservableUtils.applySchedulers(getInteractor().getCredit(this.productId).map(CreditInfo::from));
        Disposable disposable = request
                .doOnSubscribe(it -> {
                    CreditInfoView view = getView();
                    if (view != null) {
                        view.showLoader(true);
                    }
                })
                .doFinally(() -> {
                    CreditInfoView view = getView();
                    if (view != null) {
                        view.showLoader(false);
                    }
                })
                .subscribe(info -> {
                    CreditInfoView view = getView();
                    if (view != null) {
                        view.showCreditInfo(info);
                        // The files come with the info and are shown after it, as a deposit's are.
                        view.showAttachedFiles(info.getAttachments());
                    }
                }, throwable -> {
                    CreditInfoView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(throwable, ResourceIds.errorLoading));
                    }
                });
        addDisposable(disposable);
    }
}
