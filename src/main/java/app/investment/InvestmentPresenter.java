/*
 * Runs file work for one investment and reports it to the view, choosing the operation by tab:
 * INFO works with investmentId and the alias, REQUISITES with accountId, and any other tab fails
 * at once. checkStoragePermission is the way into loadEvraTor; it runs it directly on Android 10
 * and later, and otherwise waits for the view's permission stream to emit true. downloadFile
 * fetches a file and hands it to showFile. Each subscription is passed to addDisposable, and every
 * callback reads getView() afresh and skips its UI step when that returns null.
 */
package app.investment;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import android.os.Build;

import app.api2.FileProvider2;
import app.base.BasePresenter;
import app.base.BaseView;

import app.resources.ResourceIds;

import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.errors.CompletableErrorsKt;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import tabs.InvestmentTab;

public final class InvestmentPresenter extends BasePresenter<InvestmentView, FileProvider2> {
    /**
     * Set once in the constructor; together with the tab they decide which interactor call runs
     * and with which argument.
     */
    private final long investmentId;
    private final String investmentAlias;
    private final String accountId;

    public InvestmentPresenter(FileProvider2 interactor, long investmentId, String investmentAlias, String accountId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.investmentId = investmentId;
        this.investmentAlias = investmentAlias;
        this.accountId = accountId;
    }

    /**
     * Private, and reached only from checkStoragePermission. INFO calls saveFile(investmentId,
     * alias) and REQUISITES calls deleteFile(accountId). The result has its errors mapped, is
     * wrapped with loading on and off, and is subscribed. Success shows the infoLoaded message and
     * failure shows a toApiError result.
     */
    private final void loadEvraTor(final InvestmentTab tab) {
        Completable completable;
        if (tab == InvestmentTab.INFO) {
            completable = getInteractor().saveFile(this.investmentId, this.investmentAlias);
        } else if (tab == InvestmentTab.REQUISITES) {
            completable = getInteractor().deleteFile(this.accountId);
        } else {
            // Any other tab, null included, becomes an already failing Completable, so the same
            // loading and error handling still runs instead of throwing here.
            completable = Completable.error(new Exception("Не удалось определить тип вкладки информации о депозитах"));
            Intrinsics.checkNotNullExpressionValue(completable, "error(...)");
        }
        // AppErrorConverter.instance swaps a throwable for ErrorMapper's AppException when the
        // mapper returns one, and keeps the original throwable otherwise.
        Completable mappedCompletable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(completable, AppErrorConverter.instance));
        // Turns the view's loading indicator on when subscription starts; the Disposable it
        // receives is not used.
        final class ShowLoading extends Lambda implements Function1 {
            ShowLoading() {
                super(1);
            }

            public final void onSubscribe(Disposable d) {
                BaseView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                onSubscribe((Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ShowLoading();
        // doFinally runs after completion, after an error and after disposal, so on each of those
        // outcomes the setLoading(true) made at subscription is matched by setLoading(false).
        Completable withLoading = mappedCompletable.doOnSubscribe(o -> {
            onSubscribe.invoke(o);
        }).doFinally(() -> {
            BaseView view = (BaseView) this.getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        Action onComplete = () -> {
            BaseView view = super.getView();
            if (view != null) {
                view.showMessageById(ResourceIds.infoLoaded);
            }
        };
        // Converts the mapped throwable with toApiError, passing infoLoadError as the resource id,
        // and shows the result; checkNotNull rejects a null throwable first.
        final class ShowLoadError extends Lambda implements Function1 {
            ShowLoadError() {
                super(1);
            }

            public final void onError(Throwable throwable) {
                BaseView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(throwable);
                    view.showError(ThrowableKt.toApiError(throwable, ResourceIds.infoLoadError));
                }
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ShowLoadError();
        // Completion goes to onComplete and errors go to ShowLoadError; the returned Disposable is
        // handed to addDisposable.
        Disposable disposable = withLoading.subscribe(onComplete, o -> {
            onError.invoke(o);
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Asks the view to open this presenter's investment by id; nothing happens when no view is
     * attached.
     */
    public final void notifyOpened() {
        InvestmentView view = getView();
        if (view != null) {
            view.openInvestment(this.investmentId);
        }
    }

    /**
     * Unlike loadEvraTor, this shows no loading indicator. On failure it shows only a fixed
     * message, and the throwable is not used.
     */
    public final void downloadFile(final InvestmentTab tab) {
        // Picks the source by tab, as loadEvraTor does: INFO reads getFileById(investmentId) and
        // REQUISITES reads getFile(accountId).
        Single<File> fileSingle;
        if (tab == InvestmentTab.INFO) {
            fileSingle = getInteractor().getFileById(this.investmentId);
        } else if (tab == InvestmentTab.REQUISITES) {
            fileSingle = getInteractor().getFile(this.accountId);
        } else {
            // Other tabs fail at once, which ends in ShowDownloadError's fixed fileDownloadError
            // message.
            fileSingle = Single.error(new Exception("Не удалось определить тип вкладки информации о депозитах"));
            Intrinsics.checkNotNullExpressionValue(fileSingle, "error(...)");
        }
        Single<File> fileSingle1 = ObservableUtils.adapt(fileSingle);
        // On success the downloaded File passes a non-null check and then goes to the view's
        // showFile.
        final class ShowFile extends Lambda implements Function1 {
            ShowFile() {
                super(1);
            }

            public final void onSuccess(File file) {
                InvestmentView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.showFile(file);
                }
            }

            @Override
            public Object invoke(Object o) {
                onSuccess((File) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new ShowFile();
        Consumer successConsumer = o -> {
            onSuccess.invoke(o);
        };
        final class ShowDownloadError extends Lambda implements Function1 {
            ShowDownloadError() {
                super(1);
            }

            public final void onError(Throwable throwable) {
                BaseView view = getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.fileDownloadError);
                }
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ShowDownloadError();
        Disposable disposable = fileSingle1.subscribe(successConsumer, o -> {
            onError.invoke(o);
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Returns the interactor's isOpen result, queried again on each call.
     */
    public final boolean isAvailable() {
        return getInteractor().isOpen();
    }

    public final void checkStoragePermission(InvestmentTab tab) {
        // On API 29 (Q) and above, the operation starts without asking the view for permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            loadEvraTor(tab);
            return;
        }
        InvestmentView view = getView();
        if (view != null) {
            // If no view is attached or requestPermission returns null, permission is not asked
            // and the operation does not start.
            Observable<Boolean> observableRequestPermission = view.requestPermission();
            if (observableRequestPermission != null) {
                final class PermissionResult extends Lambda implements Function1 {
                    PermissionResult() {
                        super(1);
                    }

                    /**
                     * true runs loadEvraTor for the captured tab; false logs a warning and shows
                     * the permissionsDenied message; a null value fails checkNotNull.
                     */
                    public final void onResult(Boolean granted) {
                        Intrinsics.checkNotNull(granted);
                        if (granted) {
                            loadEvraTor(tab);
                            return;
                        }
                        Logger.warn(InvestmentPresenter.this, "Приложению не предоставлены необходимые разрешения", null, 2, null);
                        BaseView view2 = getView();
                        if (view2 != null) {
                            view2.showMessageById(ResourceIds.permissionsDenied);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onResult((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }
                Function1 onResult = new PermissionResult();
                Consumer resultConsumer = o -> {
                    onResult.invoke(o);
                };
                // Each emitted value runs onResult, so a stream that emits true twice starts
                // loadEvraTor twice.
                Disposable disposable = observableRequestPermission.subscribe(resultConsumer);
                if (disposable != null) {
                    addDisposable(disposable);
                }
            }
        }
    }
}
