/*
 * Runs a PIN-setting screen. It validates the entered PINs and stores the credentials from the
 * screen parameter under the accepted PIN. It then logs in with that parameter's password and
 * reports the outcome to the view. onPinsEntered checks the two entries and keeps the accepted PIN
 * in firstPin. submitPinRegistration and retrySubmission both read that field, so a submission
 * needs a matching pair to have been accepted first. The submission is one RxJava chain whose
 * Disposable goes to the base presenter through addDisposable, and every view call is skipped when
 * no view is attached.
 */
package app.auth.pin2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import retrofit2.HttpException;

import app.rx.ObservableUtils;

import logging.Logger;

import app.api2.FlagChecker;

import app.base.BasePresenter;

import app.credentials.PinCredentialStore;

import app.documents2.AuthManager;

import app.model.DeviceCredentials;

import app.pin.PinValidator;

import app.resources.ResourceIds;

import app.security3.UserCredentialStore;

import app.storage.prefs.InternalIdStorage;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import login.LoginResult;

import pinset.PinSetScreenParam;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.SessionManager;

import selection.args.SelectionArgs;

public final class PinPresenter extends BasePresenter<PinView, FlagChecker> {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_PIN_LENGTH = 8;
    private final AuthManager authInteractor;
    private final SessionManager sessionManager;
    private final UserCredentialStore userStorage;
    private final PinCredentialStore deviceCredentialsStorage;
    private final InternalIdStorage internalIdStorage;
    private final PinSetScreenParam param;
    /**
     * This is the only constructor argument without a null check, so it may be null; it is passed
     * unchanged to the view on success.
     */
    private final SelectionArgs resultCallback;
    /**
     * Stays null until onPinsEntered accepts a matching pair; both the first submission and each
     * retry read the PIN from here.
     */
    private String firstPin;

    public PinPresenter(AuthManager authInteractor, SessionManager sessionManager, UserCredentialStore userStorage, PinCredentialStore deviceCredentialsStorage, InternalIdStorage internalIdStorage, FlagChecker interactor, PinSetScreenParam param, SelectionArgs resultCallback) {
        super(interactor);
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(param, "param");
        this.authInteractor = authInteractor;
        this.sessionManager = sessionManager;
        this.userStorage = userStorage;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
        this.internalIdStorage = internalIdStorage;
        this.param = param;
        this.resultCallback = resultCallback;
    }

    public final void closeScreen() {
        PinView view = this.getView();
        if (view != null) {
            view.finish();
        }

    }

    /**
     * Checks only the first entry. PinValidator returns null for an acceptable PIN, or a string
     * resource id that is passed to the view as the message.
     */
    public final void onFirstPinEntered(String firstPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        Integer errorId = (new PinValidator()).validatePin(firstPin);
        PinView view;
        if (errorId != null) {
            view = this.getView();
            if (view != null) {
                view.showPinErrorMessage(errorId);
            }

            view = this.getView();
            if (view != null) {
                view.setPinErrorVisible(false);
            }
        } else {
            view = this.getView();
            if (view != null) {
                view.setPinErrorVisible(true);
            }
        }

    }

    public final void onPinsEntered(String firstPin, String secondPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        Intrinsics.checkNotNullParameter(secondPin, "secondPin");
        // Only the first PIN is validated, and the second only has to equal it, so an invalid
        // first PIN is reported before any mismatch.
        Integer errorId = (new PinValidator()).validatePin(firstPin);
        if (errorId != null) {
            PinView view = this.getView();
            if (view != null) {
                view.showPinErrorMessage(errorId);
            }

        } else if (!Intrinsics.areEqual(firstPin, secondPin)) {
            PinView view = this.getView();
            if (view != null) {
                view.showPinErrorMessage(ResourceIds.error_pins_mismatch);
            }

        } else {
            // The PIN is kept before submitting so that retrySubmission can resend the same value
            // without new input.
            this.firstPin = firstPin;
            this.submitPinRegistration();
        }
    }

    /**
     * The cancel button of the PIN setting screen closes it.
     */
    public final void onCancelClick() {
        closeScreen();
    }

    /**
     * The retry button after a failed sign-in submits the PIN again.
     */
    public final void onRetryClick() {
        retrySubmission();
    }

    /**
     * Reruns the whole chain with the stored firstPin, including the storage writes; if no pair
     * was accepted yet, firstPin is null and the view gets the invalid-PIN error.
     */
    public final void retrySubmission() {
        this.submitPinRegistration();
    }

    private final void submitPinRegistration() {
        String pin = this.firstPin;
        // Only a non-null PIN of exactly four characters is submitted; any other length, such as
        // five, falls through to error_pin_invalid without touching storage or the network.
        if (pin != null && pin.length() == 4) {
            // fromCallable defers the storage writes until subscription, and an exception thrown
            // by them reaches the error handler rather than the caller.
            Single storeCredentials = Single.fromCallable(() -> PinPresenter.submitPinRegistration$lambda$2(PinPresenter.this, pin));

            // This is the second step of the chain: after the writes emit Unit, it logs in with
            // the internal id and password from the screen parameter, and the PIN itself is not
            // sent.
            class LoginRequest extends Lambda<SingleSource<? extends LoginResult>> implements Function1<Unit, SingleSource<? extends LoginResult>> {
                LoginRequest() {
                    super(1);
                }

                @Override
                public final SingleSource<? extends LoginResult> invoke(Unit it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return PinPresenter.getAuthInteractor(PinPresenter.this).loginWithPassword(PinPresenter.getParam(PinPresenter.this).getInternalId(), PinPresenter.getParam(PinPresenter.this).getPassword());
                }
            }

            final Function1 loginRequest = new LoginRequest();
            // flatMap orders the steps so the login starts only after storing succeeded; a failed
            // login leaves the stored credentials in place, and a retry writes them again.
            Single login = storeCredentials.flatMap(someObject -> PinPresenter.invokeFlatMap(loginRequest, someObject));
            Intrinsics.checkNotNullExpressionValue(login, "flatMap(...)");
            // applySchedulers wraps the storage and login steps together, and the loading hooks
            // are attached after it.
            Single request = ObservableUtils.applySchedulers(login);

            class LoadingStarter extends Lambda implements Function1 {
                LoadingStarter() {
                    super(1);
                }

                public final void showLoading(Disposable it) {
                    PinView view = PinPresenter.getView(PinPresenter.this);
                    if (view != null) {
                        view.setLoading(true);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    showLoading((Disposable) o);
                    return Unit.INSTANCE;
                }
            }

            final Function1 loadingStarter = new LoadingStarter();
            // The loading state turns on at subscription and off in doFinally. doFinally runs
            // after success, error or disposal, so the state is reset on each outcome.
            request = request.doOnSubscribe(someObject -> PinPresenter.invokeOnNextSafe(loadingStarter, someObject));
            request = request.doFinally(() -> PinPresenter.submitPinRegistration$lambda$5(PinPresenter.this));
            final class ResultHandler extends Lambda implements Function1 {
                ResultHandler() {
                    super(1);
                }

                public final void handleLogin(LoginResult response) {
                    // The FlagChecker from the base presenter picks the success path. When
                    // isAvailable() is true the view also receives the PIN; otherwise it gets only
                    // the session id, internal id, password and callback.
                    if (PinPresenter.getInteractor(PinPresenter.this).isAvailable()) {
                        PinView view = PinPresenter.getView(PinPresenter.this);
                        if (view != null) {
                            view.showPinSuccessWithCredentials(pin, response.getSessionId(),
                                    PinPresenter.getParam(PinPresenter.this).getInternalId(),
                                    PinPresenter.getParam(PinPresenter.this).getPassword(),
                                    PinPresenter.getResultCallback(PinPresenter.this));
                        }
                    } else {
                        PinView view = PinPresenter.getView(PinPresenter.this);
                        if (view != null) {
                            view.showLoginSuccess(response.getSessionId(),
                                    PinPresenter.getParam(PinPresenter.this).getInternalId(),
                                    PinPresenter.getParam(PinPresenter.this).getPassword(),
                                    PinPresenter.getResultCallback(PinPresenter.this));
                        }
                    }
                    // The screen is finished after either success path.
                    PinView view = PinPresenter.getView(PinPresenter.this);
                    if (view != null) {
                        view.finish();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    handleLogin((LoginResult) o);
                    return Unit.INSTANCE;
                }
            }

            final Function1<LoginResult, Unit> handleLogin = new ResultHandler();
            Consumer onSuccess = it -> PinPresenter.invokeOnNextLoading(handleLogin, it);
            class ErrorHandler extends Lambda implements Function1 {
                ErrorHandler() {
                    super(1);
                }

                public final void handleError(Throwable ex) {
                    // Only HTTP 401 and 403 count as invalid authorization. For a non-HTTP error,
                    // contains receives null, which never matches, so network failures and codes
                    // such as 500 go to the generic error.
                    Integer[] statusCodes = {401, 403};
                    HttpException httpException = (ex instanceof HttpException) ? (HttpException) ex : null;
                    if (ArraysKt.contains(statusCodes, httpException != null ? Integer.valueOf(httpException.code()) : null)) {
                        Logger.log(PinPresenter.this, "Авторизационные данные более не действительны", null, 2, null);
                        // On 401 or 403 the session is logged out, and this path neither hides
                        // progress nor shows a message.
                        PinPresenter.getSessionManager(PinPresenter.this).logout();
                    } else {
                        PinView view = PinPresenter.getView(PinPresenter.this);
                        if (view != null) {
                            view.hideProgress();
                        }
                        view = PinPresenter.getView(PinPresenter.this);
                        if (view != null) {
                            view.showGenericError();
                        }
                    }
                }

                @Override
                public Object invoke(Object o) {
                    handleError((Throwable) o);
                    return Unit.INSTANCE;
                }
            }

            final Function1<Throwable, Unit> handleError = new ErrorHandler();
            Consumer onError = it -> PinPresenter.invokeOnError(handleError, it);
            Disposable disposable = request.subscribe(onSuccess, onError);
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            // Hands the subscription to the base presenter; nothing else in this class keeps the
            // Disposable.
            this.addDisposable(disposable);
        } else {
            PinView view = this.getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_pin_invalid);
            }
        }

    }

    /**
     * This is the first chain step. It stores the internal id, saves the internal id and password
     * as device credentials under the PIN, then stores the username, and returns Unit so flatMap
     * has a value to pass on.
     */
    private static final Unit submitPinRegistration$lambda$2(PinPresenter presenter, String $pin) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.internalIdStorage.setInternalId(presenter.param.getInternalId());
        presenter.deviceCredentialsStorage.saveCredentials($pin, new DeviceCredentials(presenter.param.getInternalId(), presenter.param.getPassword()));
        presenter.userStorage.setUsername(presenter.param.getUsername());
        return Unit.INSTANCE;
    }

    /**
     * This is the doFinally action; it reads the view at completion time, so with no view attached
     * the reset is simply skipped.
     */
    private static final void submitPinRegistration$lambda$5(PinPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PinView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }

    }

    // Метод для вызова Function1
    private static SingleSource invokeFlatMap(Function1 function, Object someObject) {
        // These adapters let the RxJava operators call the Function1 objects above; this one casts
        // the function's result to the SingleSource that flatMap needs.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(someObject, "p0");
        return (SingleSource) function.invoke(someObject);
    }

    /**
     * Same adapter pattern for doOnSubscribe; the Unit result is discarded.
     */
    private static void invokeOnNextSafe(Function1 function, Object someObject) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(someObject);
    }

    private static void invokeOnNextLoading(Function1 function, Object someObject) {
        // функция ничего не возвращает, поэтому просто вызываем Function1
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(someObject);
    }

    private static void invokeOnError(Function1 function, Object someObject) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(someObject);
    }

    /**
     * Static accessors through which the local classes inside submitPinRegistration read this
     * presenter's state.
     */
    public static final AuthManager getAuthInteractor(PinPresenter instance){
        return instance.authInteractor;
    }

    public static final SelectionArgs getResultCallback(PinPresenter instance){
        return instance.resultCallback;
    }

    public static final FlagChecker getInteractor(PinPresenter instance) {
        return instance.getInteractor();
    }

    public static final PinView getView(PinPresenter instance) { return instance.getView(); }

    public static final PinSetScreenParam getParam(PinPresenter instance) { return instance.param; }

    public static final SessionManager getSessionManager(PinPresenter instance) { return instance.sessionManager; }

    /**
     * Holds no members; the DefaultConstructorMarker overload only forwards to the private
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
