/*
 * Drives a document confirmation screen. On attach it decides whether OTP entry is required and
 * calls searchAccountsBy, and a successful call starts a resend countdown built from countAccounts
 * and ResendTimerFactory. The user's code goes to listAccountMatches, and the returned list is
 * shown through DocSignView. Each request maps its errors to app exceptions, runs through
 * applySchedulers and registers its Disposable with addDisposable. Callbacks re-read getView()
 * every time and do nothing while no view is attached, so attachView must run before any request
 * for results to reach the screen.
 */
package app.docsign3;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import rxutils.ObservableTransformers;
import app.rx.ObservableUtils;

import app.api2.AccountSearchApi;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.DocumentTypes;
import app.model.ConfirmResultModel;
import app.resources.ResourceIds;
import app.util.FragmentUtils;
import app.util.ThrowableKt;

import app.resources.ResourceProvider;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.SingleErrorsKt;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;

public final class DocSignPresenter extends BasePresenter<DocSignView, AccountSearchApi> {

    /**
     * Formats the countdown text through ResourceIds.resendCodeTimer.
     */
    private final ResourceProvider resources;

    /**
     * Sent unchanged to every interactor call and back to the view; the constructor stores the
     * caller's list reference as is.
     */
    private final ArrayList<String> docIds;

    private final String docType;

    /**
     * Handle of the current countdown only; it is disposed before a new one starts, so two
     * countdowns never write to the view at once.
     */
    private Disposable timerSubscription;

    public DocSignPresenter(ResourceProvider resourceManager, AccountSearchApi interactor, ArrayList<String> docIds, String docType) {
        super(interactor);
        this.resources = resourceManager;
        this.docIds = docIds;
        this.docType = docType;
        // Starts as an already-disposed handle so the first startResendTimer can call dispose
        // without a null check.
        this.timerSubscription = Disposable.disposed();
    }

    /**
     * Relays the confirmation result to the OnOtpSuccess handler; the check enforces Kotlin's
     * non-null parameter rule.
     */
    private static final void forwardOtpSuccess(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void forwardOtpError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Errors from searchAccountsBy pass through LoadErrorMapper before the schedulers are applied,
     * so both handlers below see mapped errors.
     */
    private final void loadDocuments() {
        Single request = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(this.getInteractor().searchAccountsBy(this.docIds, this.docType), LoadErrorMapper.INSTANCE));
        final class OnLoadSuccess extends Lambda implements Function1 {
            OnLoadSuccess() {
                super(1);
            }

            /**
             * The String result itself is never read; only the fact of success matters.
             */
            public final void onCodeSent(String it) {
                // Each successful load starts a fresh resend countdown, so calling onResendOtpClick restarts
                // the timer.
                DocSignPresenter.this.startResendTimer();
            }

            @Override
            public Object invoke(Object arg) {
                onCodeSent((String) arg);
                return Unit.INSTANCE;
            }
        }

        Function1 successHandler = new OnLoadSuccess();

        Consumer success = (v) -> {
            forwardLoadSuccess(successHandler, v);
        };

        final class OnLoadError extends Lambda implements Function1 {
            OnLoadError() {
                super(1);
            }

            public final void onError(Throwable throwable) {
                // getView() is null if the view detached before the response, and the error is
                // then dropped.
                BaseView view = DocSignPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(throwable);
                    // toApiError receives ResourceIds.errorSendCode together with the throwable to
                    // build what showError displays.
                    view.showError(ThrowableKt.toApiError(throwable, ResourceIds.errorSendCode));
                }

            }

            @Override
            public Object invoke(Object p1) {
                onError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 errFn = new OnLoadError();

        var disposable = request.subscribe(success, (v) -> {
            forwardLoadError(errFn, v);
        });
        // Every request in this class hands its subscription to addDisposable in the same way.
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private static final void forwardLoadSuccess(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void forwardLoadError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }


    /**
     * Disables resend and cancels any previous countdown. It then asks countAccounts for a number
     * of seconds and counts it down, updating the text each second. Completion or error re-enables
     * resend. For example, 3 gives ticks 3, 2, 1, 0 and then completion.
     */
    private final void startResendTimer() {
        DocSignView v1 = this.getView();
        if (v1 != null) {
            v1.setResendEnabled(false);
        }

        // Must happen before the new subscription replaces the field, or the old countdown would
        // keep ticking unreferenced and both would update the text.
        this.timerSubscription.dispose();
        Single expiry = ((AccountSearchApi) this.getInteractor()).countAccounts();

        // Turns the seconds from countAccounts into an Observable of remaining seconds.
        Function1 resendTimer = ResendTimerFactory.INSTANCE;

        final class OnTimerTick extends Lambda implements Function1 {
            OnTimerTick() {
                super(1);
            }

            public final void onTick(Long seconds) {
                DocSignView v1 = DocSignPresenter.this.getView();
                if (v1 != null) {
                    // Each tick's seconds value is the format argument of
                    // ResourceIds.resendCodeTimer.
                    v1.showResendTimerText(DocSignPresenter.this.resources.getString(ResourceIds.resendCodeTimer, seconds));
                }

            }

            @Override
            public Object invoke(Object p1) {
                onTick((Long) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 conTicker = new OnTimerTick();

        final class OnTimerError extends Lambda implements Function1 {
            OnTimerError() {
                super(1);
            }

            public final void onError(Throwable it) {
                // A failed countdown is logged and the resend action is handed back to the user
                // instead of staying disabled.
                FragmentUtils.logFailure(DocSignPresenter.this);
                DocSignView v1 = DocSignPresenter.this.getView();
                if (v1 != null) {
                    v1.setResendEnabled(true);
                }

            }

            @Override
            public Object invoke(Object p1) {
                onError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 timerError = new OnTimerError();

        // flatMapObservable starts the countdown only after countAccounts succeeds; an error from
        // countAccounts reaches the same error handler as a countdown error.
        Disposable subscription = ObservableTransformers.applySchedulers(expiry.flatMapObservable((v) -> {
            return mapTimerSource(resendTimer, v);
        })).subscribe((v) -> {
            forwardTimerTick(conTicker, v);
        }, (v) -> {
            forwardTimerError(timerError, v);
        }, () -> {
            onTimerComplete(this);
        });


        Disposable timer = subscription;

        Intrinsics.checkNotNull(timer);
        // Kept in timerSubscription for the next restart and also registered with addDisposable.
        this.timerSubscription = timer;
        Intrinsics.checkNotNullExpressionValue(timer, "also(...)");
        this.addDisposable(timer);
    }

    /**
     * Invokes ResendTimerFactory with the seconds value; the cast relies on the factory returning
     * an ObservableSource.
     */
    private static final ObservableSource mapTimerSource(Function1 factory, Object expiresIn) {
        Intrinsics.checkNotNullParameter(factory, "$tmp0");
        Intrinsics.checkNotNullParameter(expiresIn, "p0");
        return (ObservableSource) factory.invoke(expiresIn);
    }

    private static final void forwardTimerTick(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void forwardTimerError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Runs once the countdown has emitted 0 and completed.
     */
    private static final void onTimerComplete(DocSignPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        DocSignView v1 = presenter.getView();
        if (v1 != null) {
            v1.setResendEnabled(true);
        }
    }

    public final void openDocuments() {
        DocSignView v1 = this.getView();
        if (v1 != null) {
            v1.openDocumentList(this.docIds, this.docType);
        }

    }

    /**
     * Sends the entered code with the current ids and type to listAccountMatches; its errors pass
     * through OtpErrorMapper.
     */
    public final void confirmOtp(String otp) {

        Intrinsics.checkNotNullParameter(otp, "otp");
        Single request = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(this.getInteractor().listAccountMatches(otp, this.docIds, this.docType), OtpErrorMapper.INSTANCE));
        final class OnOtpSuccess extends Lambda implements Function1 {
            OnOtpSuccess() {
                super(1);
            }

            /**
             * Shows the result list with success=true, then hides progress, fetching the view
             * again for each call.
             */
            public final void onConfirmed(List<ConfirmResultModel> docs) {
                DocSignView v1 = DocSignPresenter.this.getView();
                if (v1 != null) {
                    ArrayList<String> ids = DocSignPresenter.this.docIds;
                    String type = DocSignPresenter.this.docType;
                    Intrinsics.checkNotNull(docs);
                    v1.showDocsInfo(true, ids, type, docs);
                }

                v1 = DocSignPresenter.this.getView();
                if (v1 != null) {
                    v1.hideProgress();
                }

            }

            @Override
            public Object invoke(Object it) {
                onConfirmed((List) it);
                return Unit.INSTANCE;
            }
        }

        Function1 success = new OnOtpSuccess();


        final class OnOtpError extends Lambda implements Function1 {
            OnOtpError() {
                super(1);
            }

            public final void onError(Throwable it) {
                BaseView view = DocSignPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(it);
                    // Handled like the send error, but with ResourceIds.errorConfirmCode.
                    view.showError(ThrowableKt.toApiError(it, ResourceIds.errorConfirmCode));
                }

            }

            @Override
            public Object invoke(Object p1) {
                onError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 error = new OnOtpError();

        var disposable = request.subscribe((v) -> {
            forwardOtpSuccess(success, v);
        }, (v) -> {
            forwardOtpError(error, v);
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    /**
     * Resending repeats the same request that attachView makes.
     */
    public final void onResendOtpClick() {
        this.loadDocuments();
    }

    /**
     * super.attachView runs first so that getView() returns this view inside the callbacks of the
     * request started below.
     */
    public void attachView(DocSignView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // OTP input is required only when docType is among DocumentTypes' prefixed types.
        view.setOtpRequired(DocumentTypes.companion.getPrefixedDocTypes().contains(this.docType));
        this.loadDocuments();
    }

    public final void onCancelConfirmClick() {
        DocSignView v1 = this.getView();
        if (v1 != null) {
            // Mask 8 makes the helper pass an empty result list with success=false. The trailing
            // argument must stay null, or the helper throws.
            DocSignView.showDocsInfo$default(v1, false, this.docIds, this.docType, null, 8, null);
        }

        v1 = this.getView();
        if (v1 != null) {
            v1.hideProgress();
        }

    }

    public final void onChangeConfirmTypeClick() {
        DocSignView v1 = this.getView();
        if (v1 != null) {
            v1.showOtpInput();
        }

    }
}
