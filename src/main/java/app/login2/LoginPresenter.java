/*
 * Presenter for the login screen that turns clicks into reactive requests and forwards each result
 * to the attached LoginView. attachView starts the session-state load and a phone-state permission
 * request. The demo and credential logins first clear every cache, then subscribe to their service
 * calls. All subscriptions are registered with addDisposable. Each callback calls getView() again
 * and skips the view call when it is null, so results arriving after detach are dropped. The
 * loginUrl field is shared state: loadSession writes it, and openLoginLink reads it later.
 */
package app.login2;

import api.DemoResult;
import api.LoginResult;
import app.model.enums.AuthType;
import app.base.BasePresenter;
import app.base.BaseView;
import app.cache.Clearable;
import app.api2.ApplicationService;
import app.api2.AttachmentService2;
import app.api2.OfferProvider;
import app.api2.ValidationApi;
import app.errors.ErrorInfo;
import errormapping.ErrorMapper;
import auth.params.OtpParam;
import app.resources.ResourceIds;
import selection.args.SelectionArgs;
import app.session.SessionManager;
import app.date.AttachmentCache;
import app.rx.ObservableUtils;
import app.util.StringExtKt;

import android.net.Uri;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import java.util.List;
import com.tbruyelle.rxpermissions3.RxPermissions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Observable;

public final class LoginPresenter extends BasePresenter<LoginView, ValidationApi> {
    /**
     * Used only by logout; its cancelAttachment Completable decides which locale message is shown.
     */
    private final AttachmentService2 appLocaleInteractor;
    /**
     * Directory handed to AttachmentCache.clearAttachments by clearCaches.
     */
    private final String cacheDir;
    /**
     * Every entry is cleared, in list order, by clearCaches before each demo or credential login.
     */
    private final List<Clearable> cacheDataSources;
    private final ApplicationService authInteractor;
    private final OfferProvider authDemoInteractor;
    private final SessionManager sessionManager;
    private final RxPermissions rxPermissions;
    /**
     * Passed unchanged to showLoginSuccess; the constructor gives it no null check, unlike the
     * other arguments.
     */
    private final SelectionArgs tracker;
    private String loginUrl;

    public LoginPresenter(
        ValidationApi interactor,
        List<Clearable> cacheDataSources,
        ApplicationService authInteractor,
        OfferProvider authDemoInteractor,
        SessionManager sessionManager,
        RxPermissions rxPermissions,
        String cacheDir,
        AttachmentService2 appLocaleInteractor,
        SelectionArgs tracker) {
        super(interactor);
        final List<Clearable> cacheDataSources2 = cacheDataSources;
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(cacheDataSources2, "cacheDsList");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(authDemoInteractor, "authDemoInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(rxPermissions, "rxPermissions");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.cacheDataSources = cacheDataSources2;
        this.authInteractor = authInteractor;
        this.authDemoInteractor = authDemoInteractor;
        this.sessionManager = sessionManager;
        this.rxPermissions = rxPermissions;
        this.cacheDir = cacheDir;
        this.appLocaleInteractor = appLocaleInteractor;
        this.tracker = tracker;
        // loginUrl starts from StringExtKt.empty and is replaced only when the session load
        // succeeds, so openLoginLink parses this initial value until then.
        this.loginUrl = StringExtKt.empty(StringCompanionObject.INSTANCE);
    }

    /**
     * Clears each Clearable first, then the attachments under cacheDir; both login paths call this
     * before sending their request, so the caches are emptied even when the login then fails.
     */
    private final void clearCaches() {
        for (Clearable cache : this.cacheDataSources) {
            cache.clear();
        }
        AttachmentCache.INSTANCE.clearAttachments(this.cacheDir);
    }

    private final void loadSession() {
        // validationResult emits a Triple of logged-in flag, login URL and AuthType, unpacked by
        // handleSessionState below.
        Single single = ObservableUtils.applySchedulers(getInteractor().validationResult());
        final class LoadSessionHandler extends Lambda implements Function1 {
            LoadSessionHandler() {
                super(1);
            }

            public final void handleSessionState(Triple<Boolean, String, ? extends AuthType> state) {
                boolean isLogged = state.component1().booleanValue();
                String loginUrl = state.component2();
                AuthType authType = state.component3();

                // The URL is stored before any view call and even when no view is attached, so a
                // later openLoginLink still sees the value the server sent.
                LoginPresenter.this.loginUrl = loginUrl;
                LoginView it = LoginPresenter.this.getView();
                if (it != null) {
                    it.setLoggedIn(isLogged);
                }

                LoginView it2 = LoginPresenter.this.getView();
                if (it2 != null) {
                    // Terms are shown only for a non-empty URL: length 0 hides them, while a
                    // 20-character URL shows them.
                    it2.setTermsVisible(LoginPresenter.this.loginUrl.length() > 0);
                }

                LoginView it3 = LoginPresenter.this.getView();
                if (it3 != null) {
                    it3.showLoginMethod(authType);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleSessionState((Triple) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 sessionHandler = new LoadSessionHandler();
        Consumer onSuccess = o -> sessionHandler.invoke(o);

        final class LoadSessionErrorHandler extends Lambda implements Function1 {
            LoadSessionErrorHandler() {
                super(1);
            }

            /**
             * On failure the view is only told it is logged out; loginUrl keeps its previous value
             * and the terms and login-method state are not touched.
             */
            public final void handleSessionError(Throwable th) {
                LoginView it = LoginPresenter.this.getView();
                if (it != null) {
                    it.setLoggedIn(false);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleSessionError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 sessionErrorHandler = new LoadSessionErrorHandler();
        // Success and error go to the two local handlers; the Disposable is registered through
        // addDisposable of the base presenter.
        Disposable disposable = single.subscribe(onSuccess, o -> sessionErrorHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public void attachView(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached before any request starts, so getView() inside the callbacks can
        // return it.
        super.attachView(view);
        // The session load is subscribed before the permission request; the two streams run
        // independently and neither waits for the other.
        loadSession();
        requestPhonePermission();
    }

    public final void loginAsDemo() {
        // Caches are cleared synchronously before the demo offer is requested, whatever the
        // outcome of that request.
        clearCaches();
        Single single = ObservableUtils.applySchedulers(this.authDemoInteractor.getOffer());
        final class LoginAsDemoHandler extends Lambda implements Function1 {
            LoginAsDemoHandler() {
                super(1);
            }

            public final void handleDemoResult(DemoResult demoResult) {
                LoginView it = LoginPresenter.this.getView();
                if (it != null) {
                    // Only the login comes from DemoResult; the other two arguments are fixed
                    // literals.
                    it.onDemoLogin(demoResult.getLogin(), "demo", "demo");
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleDemoResult((DemoResult) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 loginAsDemoHandler = new LoginAsDemoHandler();
        Consumer onSuccess = o -> loginAsDemoHandler.invoke(o);

        final class LoginAsDemoErrorHandler extends Lambda implements Function1 {
            LoginAsDemoErrorHandler() {
                super(1);
            }

            public final void handleDemoError(Throwable th) {
                LoginView it = LoginPresenter.this.getView();
                if (it != null) {
                    // Every error, whatever its type, gets the same demo_login_error resource
                    // message.
                    it.showMessageById(ResourceIds.demo_login_error);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleDemoError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 loginAsDemoErrorHandler = new LoginAsDemoErrorHandler();
        Disposable disposable = single.subscribe(onSuccess, o -> loginAsDemoErrorHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * The demo button of the login screen.
     */
    public final void onButtonDemoClick() {
        loginAsDemo();
    }

    /**
     * The developer button of the login screen opens the developer screen (the server address).
     */
    public final void onButtonDeveloperClick() {
        onHelpClicked();
    }

    /**
     * The registration button, shown only when the server gave a login link, opens that link.
     */
    public final void onButtonRegistrationClick() {
        openLoginLink();
    }

    public final void onHelpClicked() {
        LoginView it = getView();
        if (it != null) {
            it.showHelp();
        }
    }

    public final void loginWithPhone(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // Phone login sends no password: null goes on to createApplication and into OtpParam.
        loginWithCredentials(username, null, AuthType.PHONE);
    }

    public final void loginWithEmail(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        loginWithCredentials(username, password, AuthType.EMAIL);
    }

    /**
     * Shared by phone and email login; authType is sent with the request, stored in the success
     * params and passed to error reporting.
     */
    private final void loginWithCredentials(final String username, final String password, final AuthType authType) {
        clearCaches();
        // The application id is read once, before the request, and captured so the same value goes
        // to createApplication and into the OtpParam built on success.
        final String applicationId = this.authInteractor.getApplicationId();
        Single single = ObservableUtils.applySchedulers(this.authInteractor.createApplication(username, password, authType, applicationId));
        final class LoginWithCredentialsHandler extends Lambda implements Function1 {
            LoginWithCredentialsHandler() {
                super(1);
            }

            /**
             * Combines the captured username, password, authType and applicationId with the OTP
             * id, lifetime, resend delay and attempts from LoginResult, then hands the result to
             * the view with the message and tracker.
             */
            public final void handleLoginSuccess(LoginResult result) {
                LoginView it = LoginPresenter.this.getView();
                if (it != null) {
                    // OtpParam holds username, password (null for phone), authType, otpId,
                    // applicationId, lifetime, resendDelay and attempts, in that order.
                    it.showLoginSuccess(result.getMessage(), new OtpParam(username, password, authType, result.getOtpId(), applicationId, result.getLifetime(), result.getResendDelay(), result.getAttempts()), LoginPresenter.this.tracker);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleLoginSuccess((LoginResult) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 loginWithCredentialsHandler = new LoginWithCredentialsHandler();
        Consumer onSuccess = o -> loginWithCredentialsHandler.invoke(o);

        final class LoginWithCredentialsErrorHandler extends Lambda implements Function1 {
            LoginWithCredentialsErrorHandler() {
                super(1);
            }

            public final void handleLoginError(Throwable th) {
                // checkNotNull throws on a null error; a null ErrorInfo from the mapper is treated
                // as unmapped by both branches below.
                Intrinsics.checkNotNull(th);
                ErrorInfo errorInfo = ErrorMapper.INSTANCE.map(th);
                // A mapped code of accountBlocked takes its own path and returns even when no view
                // is attached, so the generic showError below never runs for a blocked account.
                if (Intrinsics.areEqual(errorInfo != null ? errorInfo.getCode() : null, "accountBlocked")) {
                    LoginView it = LoginPresenter.this.getView();
                    if (it != null) {
                        it.showAccountBlocked(errorInfo.getMessage());
                        return;
                    }
                    return;
                }

                LoginView it2 = LoginPresenter.this.getView();
                if (it2 != null) {
                    // The phrase check is case-sensitive because ignoreCase is false: "Failed to
                    // connect to host" matches, while "failed to connect" falls through to the
                    // mapped message.
                    String localizedMessage = th.getLocalizedMessage();
                    // A localized message that passes StringsKt.contains with "Failed to connect" is replaced
                    // by a fixed connection-error text. Otherwise the mapped message is used, or
                    // null when mapping failed.
                    String message = localizedMessage != null && StringsKt.contains(localizedMessage, "Failed to connect", false) ? "Ошибка подключения к серверу" : errorInfo != null ? errorInfo.getMessage() : null;
                    // Null becomes an empty string, so showError always gets a non-null message;
                    // e.g. an unmapped error whose text lacks the phrase is shown as "".
                    if (message == null) {
                        message = "";
                    }
                    // authType is passed back so the view knows which login path failed.
                    it2.showError(message, authType);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleLoginError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 loginWithCredentialsErrorHandler = new LoginWithCredentialsErrorHandler();
        Disposable disposable = single.subscribe(onSuccess, o -> loginWithCredentialsErrorHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public final void openLoginLink() {
        LoginView it = getView();
        if (it != null) {
            // Parses whatever loginUrl holds at click time; before a successful session load that
            // is the constructor's initial value.
            Uri uri = Uri.parse(this.loginUrl);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            it.openUri(uri);
        }
    }

    /**
     * The language button on the login screen: logout switches the app's language.
     */
    public final void onLocaleChangeClick() {
        logout();
    }

    public final void logout() {
        // The Completable is subscribed without applySchedulers, so its callbacks run on whatever
        // thread cancelAttachment signals on.
        Completable completable = this.appLocaleInteractor.cancelAttachment();
        Action onComplete = () -> {
            BaseView it = (BaseView) getView();
            if (it != null) {
                // Both outcomes reach only a view that is still attached; a detached view gets
                // neither message.
                it.showMessageById(ResourceIds.locale_changed);
            }
        };
        final class LogoutErrorHandler extends Lambda implements Function1 {
            LogoutErrorHandler() {
                super(1);
            }

            public final void handleLogoutError(Throwable th) {
                BaseView it = (BaseView) LoginPresenter.this.getView();
                if (it != null) {
                    it.showErrorById(ResourceIds.locale_change_error);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleLogoutError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 logoutErrorHandler = new LogoutErrorHandler();
        Disposable disposable = completable.subscribe(onComplete, o -> logoutErrorHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private final void requestPhonePermission() {
        // Requests READ_PHONE_STATE through RxPermissions; the granted flag goes to BooleanIgnorer
        // and is discarded, so nothing in this presenter depends on the user's answer.
        Observable permissions = this.rxPermissions.request("android.permission.READ_PHONE_STATE");
        final Function1 function1 = BooleanIgnorer.INSTANCE;
        Consumer onResult = o -> function1.invoke(o);
        final class RequestPhonePermissionErrorHandler extends Lambda implements Function1 {
            RequestPhonePermissionErrorHandler() {
                super(1);
            }

            // Errors of the permission request are ignored.
            public final void handlePermissionError(Throwable th) {
            }

            @Override
            public Object invoke(Object obj) {
                handlePermissionError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorHandler = new RequestPhonePermissionErrorHandler();
        // The subscription is still registered with addDisposable even though both callbacks do
        // nothing.
        Disposable disposable = permissions.subscribe(onResult, o -> errorHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }
}
