package locale;

import app.api2.AttachmentService2;
import app.base.BasePresenter;
import app.locale.Language;
import app.resources.ResourceIds;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses the app's language. The stored language is checked on the screen; a different choice
 * is saved (the caches of server texts are cleared with it) and applied to the app, then the
 * screen is built again; choosing the language already in use changes nothing.
 */
public final class LocaleChangePresenter extends BasePresenter<LocaleChangeView, AttachmentService2> {

    public LocaleChangePresenter(AttachmentService2 interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    @Override
    public void attachView(LocaleChangeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        Disposable disposable = getInteractor().getAttachment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(language -> {
                    LocaleChangeView current = getView();
                    if (current != null) {
                        current.showLanguage(language);
                    }
                }, error -> showChangeError());
        addDisposable(disposable);
    }

    public final void onLanguageSelected(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // isAttachmentValid saves the language only when it differs from the stored one; only
        // then is it applied to the app.
        // Runs on the main thread: saving the language applies it, which the locale store allows
        // only there.
        Single<Boolean> change = getInteractor().isAttachmentValid(language)
                .flatMap(changed -> changed ? getInteractor().clearAttachment().andThen(Single.just(Boolean.TRUE))
                        : Single.just(Boolean.FALSE));
        Disposable disposable = change
                .subscribe(changed -> {
                    LocaleChangeView view = getView();
                    if (changed && view != null) {
                        view.showMessageById(ResourceIds.locale_changed);
                        view.onLanguageChanged();
                    }
                }, error -> showChangeError());
        addDisposable(disposable);
    }

    private void showChangeError() {
        LocaleChangeView view = getView();
        if (view != null) {
            view.showErrorById(ResourceIds.locale_change_error);
        }
    }
}
