/*
 * Presenter for the inbox letter list that starts two subscriptions on its CounterApi interactor
 * once a view is attached. The first asks whether saving a letter document is allowed and shows
 * the saved message only when the answer is true; its errors are swallowed. The second turns the
 * usage counter into an Observable and shows each count for the INBOX folder, or a load error if
 * the stream fails. Both disposables go to the base presenter, and every callback checks that a
 * view is still attached before using it.
 */
package app.feature.inbox;

import app.api2.CounterApi;
import app.base.BasePresenter;
import app.document.model.DocumentTypes;
import app.documents.DocAction;
import app.resources.ResourceIds;
import rx.ObservableExt;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import letters.folder.LettersFolder;

import org.jetbrains.annotations.NotNull;

public final class LetterListPresenter extends BasePresenter<InboxView, CounterApi> {
    public LetterListPresenter(CounterApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    /**
     * Static accessor so that the local callback classes can read the view through the presenter.
     */
    public static final InboxView access$getView(LetterListPresenter presenter) {
        return presenter.getView();
    }

    private final void subscribeToSave() {
        // The check is built for the prefixed letter document type and the SAVE action, then
        // wrapped by applySchedulers before the subscription.
        Single accessCheck = ObservableUtils.applySchedulers(this.getInteractor().checkAccess(DocumentTypes.companion.getPrefixedDocType("letter"), DocAction.SAVE));
        final class OnSaveResult extends Lambda implements Function1 {
            OnSaveResult() {
                super(1);
            }

            public final void onResult(Boolean allowed) {
                if (allowed) {
                    // The view may have been detached before the check finished, so it is fetched
                    // and null-checked when the result arrives.
                    InboxView view = LetterListPresenter.access$getView(LetterListPresenter.this);
                    if (view != null) {
                        view.showSavedMessage();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSaveResult = new OnSaveResult();
        // The lambdas adapt the Kotlin function objects to RxJava Consumers.
        Consumer success = (o) -> invokeSaveCallback(onSaveResult, o);
        final class OnSaveError extends Lambda implements Function1 {
            OnSaveError() {
                super(1);
            }

            /**
             * Errors from the access check are ignored, so a failed check looks the same on screen
             * as a denied one.
             */
            public final void onError(Throwable error) {
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSaveError = new OnSaveError();
        Disposable disposable = accessCheck.subscribe(success, (o) -> invokeSaveErrorCallback(onSaveError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The disposable is handed to the base presenter through addDisposable rather than kept in
        // this class.
        this.addDisposable(disposable);
    }

    /**
     * Static bridges that the Consumer lambdas call; each passes the value straight to its
     * Function1.
     */
    private static final void invokeSaveCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void invokeSaveErrorCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private final void subscribeToFolderCount() {
        // The counter source is converted with ObservableExt.toObservable, and each value it emits
        // reaches onResult.
        Observable disp = ObservableExt.toObservable(this.getInteractor().usageCounter());
        final class OnCountResult extends Lambda implements Function1 {
            OnCountResult() {
                super(1);
            }

            public final void onResult(Long count) {
                InboxView view = LetterListPresenter.access$getView(LetterListPresenter.this);
                if (view != null) {
                    LettersFolder folder = LettersFolder.INBOX;
                    // The Long is unboxed; for example, a count of 3 calls showFolderItems(INBOX,
                    // 3). Counts always go to the INBOX folder.
                    view.showFolderItems(folder, count);
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Long) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onCountResult = new OnCountResult();
        Consumer success = (o) -> invokeCountCallback(onCountResult, o);
        final class OnCountError extends Lambda implements Function1 {
            OnCountError() {
                super(1);
            }

            public final void onError(Throwable error) {
                InboxView view = LetterListPresenter.access$getView(LetterListPresenter.this);
                if (view != null) {
                    // A failed counter shows the load error text; after onError the Observable
                    // terminates, so no later counts arrive.
                    view.showErrorById(ResourceIds.load_error);
                }
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onCountError = new OnCountError();
        Disposable disposable = disp.subscribe(success, (o) -> invokeCountErrorCallback(onCountError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private static final void invokeCountCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void invokeCountErrorCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    @Override
    public void attachView(@NotNull InboxView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base attach runs first so that the callbacks can find the view; each attach starts a
        // new pair of subscriptions.
        super.attachView(view);
        this.subscribeToSave();
        this.subscribeToFolderCount();
    }


}
