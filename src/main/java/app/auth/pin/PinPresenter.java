/*
 * Drives the PIN screen. A PIN arrives either as bytes from listening through the storage service
 * or as text the user types, and both paths reach authenticate, which cancels any active listen
 * and runs the service's login as a Single. Success routes to showSuccess or openSession and then
 * finish. Failures either count down attempts, show errors and listen again, or reset the service
 * on a 401 or 403. Listening starts on resume and is cancelled on pause, and attach checks the
 * remaining attempts first; every view call is skipped when no view is attached.
 */
package app.auth.pin;

import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.HttpException;

import app.api2.SecureStorageService;
import app.auth.errors.AttemptsLeftException;
import app.auth.errors.NetworkException;
import app.base.BasePresenter;
import app.crypto2.AuthResultCallback;
import app.errors.AppException;
import logging.Logger;
import app.model.DeviceCredentialsAndToken;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.StringExtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

import io.reactivex.rxjava3.core.Single;

import java.security.GeneralSecurityException;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;

public final class PinPresenter extends BasePresenter<PinView, SecureStorageService> {
    public static final Companion Companion = new Companion(null);

    public PinPresenter(
            SecureStorageService interactor,
            String phone,
            SelectionArgs resultHandler
    ) {
        super(interactor);

        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.phone = phone;
        this.resultHandler = resultHandler;
        // One callback object is made per presenter and reused for every startListening call.
        authCallback = new AuthResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                Intrinsics.checkNotNullParameter(data, "data");
                // The bytes are decoded with Charsets.UTF_8 and sent straight to login.
                String pin = new String(data, Charsets.UTF_8);
                authenticate(pin);
            }

            @Override
            public void onError(AppException exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                CharSequence message = exception.getMessage();
                // An error with a null or empty message changes only the input state, not the
                // shown error.
                if (!(message == null || message.length() == 0)) {
                    PinView view = getView();
                    if (view != null) {
                        view.showError(exception);
                    }
                }

                PinView view = getView();
                if (view != null) {
                    // Input stays enabled only for errors with no cause; an error carrying a cause
                    // leaves the field disabled until onReset enables it again.
                    view.setInputEnabled(exception.getCause() == null);
                }
            }

            @Override
            public void onHelp(String helpText) {
                Intrinsics.checkNotNullParameter(helpText, "helpText");
                // Empty help text is dropped.
                if (helpText.length() > 0) {
                    PinView view = getView();
                    if (view != null) {
                        view.showMessage(helpText);
                    }
                }
            }

            @Override
            public void onLockout(String reason) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                PinView view = getView();
                if (view != null) {
                    // Input is disabled before the reason is shown, so no PIN can be typed during
                    // a lockout.
                    view.setInputEnabled(false);
                }

                PinView view2 = getView();
                if (view2 != null) {
                    view2.showMessage(reason);
                }
            }

            @Override
            public void onReset() {
                PinView view = getView();
                if (view != null) {
                    view.setInputEnabled(true);
                }
            }
        };
    }

    private final String phone;
    private final SelectionArgs resultHandler;
    private final AuthResultCallback authCallback;

    public void onViewAttach(PinView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);

        int attemptsCount = getInteractor().getAttemptsCount();
        // For example, 5 allowed and 5 used gives 0, and a count above the maximum gives a
        // negative number; both go straight to the retry dialog.
        int attemptsLeft = getInteractor().getMaxAttempts() - attemptsCount;
        if (attemptsLeft < 1) {
            // Returning here skips the progress and phone message, so a locked-out screen shows
            // only the dialog.
            onLockedOut();
            return;
        }
        // Progress shows only while the service reports an active listen.
        view.setProgressVisible(getInteractor().isActive());

        String phoneNumber = phone;
        if (phoneNumber != null)
            view.showMessage8(phoneNumber);
    }

    private void onAttemptsChanged(int attemptsLeft) {
        PinView view = getView();
        if (view != null)
            view.showAttemptsLeft(attemptsLeft);

        // The count is shown first, and only exactly zero opens the lockout dialog.
        if (attemptsLeft == 0) {
            onLockedOut();
        }
    }

    private void onLockedOut() {
        PinView view = getView();
        if (view != null) {
            // The retry action only calls reset(); it does not start listening itself.
            view.showRetryDialog(() -> {
                getInteractor().reset();
                return Unit.INSTANCE;
            });
        }
    }

    public final void onExitClick() {
        PinView view = getView();
        if (view != null) {
            // As with the retry dialog, dismissing the blocked screen resets the service.
            view.showBlockedScreen(() -> {
                getInteractor().reset();
                return Unit.INSTANCE;
            });
        }
    }

    public final void onPinChange(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // Login fires only when the text is exactly four characters long: "123" does nothing,
        // "1234" logs in, and a fifth character does not log in again.
        if (pin.length() == 4) {
            PinView view = getView();
            if (view != null) {
                // Clears the phone message shown on attach before the login attempt.
                view.showMessage8(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
            authenticate(pin);
        }
    }

    public final void onRetryClick() {
        startAuthentication();
    }

    private void startAuthentication() {
        // Nothing is started when the service reports no active listen.
        if (getInteractor().isActive()) {
            try {
                getInteractor().startListening(authCallback);
            }
            catch (Throwable t) {
                // Any failure to start listening, runtime errors included, disables input and
                // shows a fixed listen error instead of propagating.
                PinView view = getView();
                if (view != null)
                    view.setInputEnabled(false);
                PinView view2 = getView();
                if (view2 != null)
                    view2.showErrorById(ResourceIds.auth_listen_error);
            }
        }
    }

    private void authenticate(String pin) {
        Logger.log(this, "Проверка ПИН-кода", null, 2, null);

        // Cancels an active listen before logging in; the error paths start it again through
        // startAuthentication.
        if (getInteractor().isActive())
            getInteractor().cancel();

        // The login result is turned into a Single, so it ends in exactly one of the success or
        // error handlers below.
        Single sourceSingle = ObservableUtils.toSingle(getInteractor().login(pin));
        Function1<Disposable, Unit> onSubscribeFn = (d) -> {
            PinView view = getView();
            if (view != null) view.setLoading(true);
            return Unit.INSTANCE;
        };
        // Loading turns on at subscription and off through the action given to doFinally().
        var resultSingle = sourceSingle
                .doOnSubscribe(t -> callOnSubscribe(onSubscribeFn, t))
                .doFinally(() -> {
                    PinView view = getView();
                    if (view != null) view.setLoading(false);
                });

        Function1<DeviceCredentialsAndToken, Unit> onSuccessFn = (t) -> {
            Logger.log(this, "Авторизация прошла успешно", null, 2, null);
            // The service is told of the success before any navigation.
            getInteractor().onAuthSuccess();
            // The flag branch applies only when auto-login is on; with it off, every source goes
            // to showSuccess.
            if (t.getSource() instanceof DeviceCredentialsAndToken.TokenSource.FlagTokenSource
                    && getInteractor().isAutoLoginEnabled()) {
                // An enabled flag shows success. A disabled flag opens a session, and that is the
                // only path that passes the entered PIN to the view.
                if (((DeviceCredentialsAndToken.TokenSource.FlagTokenSource)t.getSource()).isEnabled()) {
                    PinView view = getView();
                    if (view != null)
                        view.showSuccess(t.getToken(), t.getInternalId(), t.getPassword(), resultHandler);
                }
                else {
                    PinView view = getView();
                    if (view != null)
                        view.openSession(
                                pin,
                                t.getToken(),
                                t.getInternalId(),
                                t.getPassword(),
                                resultHandler
                        );
                }
            }
            else {
                PinView view = getView();
                if (view != null) {
                    view.showSuccess(t.getToken(), t.getInternalId(), t.getPassword(), resultHandler);
                }
            }

            // finish() runs after either navigation call, on every success.
            PinView view = getView();
            if (view != null)
                view.finish();
            return Unit.INSTANCE;
        };

        // Attempt and network errors re-listen. When ArraysKt.contains matches BLOCKED_CODES against
        // HttpException.code() (null for any other throwable), the interactor is reset with no retry and no
        // message. All remaining errors re-listen and show an error.
        Function1<Throwable, Unit> onErrorFn = (t) -> {
            if (t instanceof AttemptsLeftException) {
                // The view gets the server's remaining count, zero leads to the lockout dialog,
                // and listening restarts in both cases.
                onAttemptsChanged(((AttemptsLeftException)t).getAttemptsLeft());
                startAuthentication();
            }
            else if (t instanceof NetworkException) {
                PinView view = getView();
                if (view != null)
                    view.showNetworkError();
                startAuthentication();
            }
            else if (ArraysKt.contains(BLOCKED_CODES, (t instanceof HttpException) ? ((HttpException)t).code() : null)) {
                Logger.log(this, "Авторизационные данные более не действительны", null, 2, null);
                getInteractor().reset();
            }
            else {
                // Listening restarts before the errors are shown.
                startAuthentication();
                if (t instanceof AppException) {
                    PinView view = getView();
                    if (view != null)
                        view.showError((AppException)t);
                }
                else {
                    PinView view = getView();
                    if (view != null)
                        view.showServerError();
                }
                // showGenericError follows both the specific error and the server error, so this
                // branch always shows two errors.
                PinView view = getView();
                if (view != null)
                    view.showGenericError();
            }

            return Unit.INSTANCE;
        };

        Disposable disposable = resultSingle.subscribe(
                (t) -> callOnSuccess(onSuccessFn, t),
                (t) -> callOnError(onErrorFn, t));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The subscription is registered with the presenter through addDisposable rather than kept
        // in a field.
        addDisposable(disposable);
    }

    /**
     * Each of these three helpers invokes the given function with the value. Only the function is
     * null-checked, so the value may be null.
     */
    private static void callOnSubscribe(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    private static void callOnSuccess(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    private static void callOnError(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // Pausing stops an active listen, and resume starts a new one through startAuthentication.
        if (getInteractor().isActive())
            getInteractor().cancel();
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        // Each resume tries to start listening again, after the base class has handled the resume.
        startAuthentication();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Codes checked against HttpException.code(). A match calls reset() instead of retrying.
     */
    private static final Integer[] BLOCKED_CODES = new Integer[]{401, 403};
    public static final int PIN_LENGTH = 8;
}
