/*
 * Handles sign-in, registration and session state. It builds login and registration requests for
 * the auth repository's two providers and generates random identifiers. When client info is
 * loaded, it checks the id and copies the info, its properties and its permissions into the
 * session manager, system properties and permission checker. ClientInitAction writes into those
 * shared stores through the static accessors. isOn reads the session manager, and logout clears
 * it.
 */
package app.documents2;

import app.api2.ApplicationService;
import app.component.ServiceGroup18;
import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.model.enums.AuthType;
import kotlin.collections.ArraysKt;
import java.security.SecureRandom;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import requests.ClientShortInfo;
import api.payload.LoginRequest;
import responses.AuthResponse;
import responses.LoginResponse;
import app.session.SessionManager;
import kotlin.random.Random;
import io.reactivex.rxjava3.core.Single;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AuthManager implements ApplicationService {
    public static final Companion companion = new Companion(null);
    public static final int PASSWORD_LENGTH;
    private final ClientInfoLoader clientInfoLoader;
    private final ServiceGroup18 authRepository;
    private final SessionManager sessionManager;
    private final SystemProperties systemProperties;
    private final DocFlagChecker systemPermissions;

    static {
        PASSWORD_LENGTH = 8;
    }

    public AuthManager(
            ClientInfoLoader getClientInfoUseCase,
            ServiceGroup18 authRepository,
            SessionManager sessionManager,
            SystemProperties systemProperties,
            DocFlagChecker systemPermissions) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        this.clientInfoLoader = getClientInfoUseCase;
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
        this.systemPermissions = systemPermissions;
    }

    /**
     * These static accessors let ClientInitAction, a separate class, reach the private stores so
     * it can fill them with loaded client data.
     */
    public static final SessionManager getSessionManager(AuthManager authManager) {
        return authManager.sessionManager;
    }

    public static final DocFlagChecker getSystemPermissions(AuthManager authManager) {
        return authManager.systemPermissions;
    }

    public static final SystemProperties getSystemProperties(AuthManager authManager) {
        return authManager.systemProperties;
    }

    /**
     * Adapts a Function1 to the consumer that doOnSuccess expects, and discards the function's
     * result.
     */
    private static final void invokeAndMap(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public void logout() {
        this.sessionManager.clearSession();
    }

    @Override // app.api2.ApplicationService
    public Single<AuthResponse> createApplication(
            String username, String password, AuthType authType, String challengeCode) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(challengeCode, "challengeCode");
        // Unlike the other arguments, password is not null-checked, so a null password goes into
        // the request as is. The grant type is fixed to the string "password".
        ClientShortInfo clientInfo = new ClientShortInfo(username, password, authType, "password", challengeCode, null, 32, null);
        // Registration goes to provider 2, while loginWithPassword uses provider 1.
        return this.authRepository.getProvider2().request(clientInfo);
    }

    @Override // app.api2.ApplicationService
    public Single<ClientInfo> getApplication(long id) {
        Single single = this.clientInfoLoader.execute(Boolean.TRUE);
        Function1 initAction = new ClientInitAction(id, this);
        // If ClientInitAction throws because the loaded id differs from the requested one, the
        // Single ends with that error and never emits the info.
        Single result = single.doOnSuccess(o -> invokeAndMap(initAction, o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    // Random alphanumeric string of 43 to 128 characters
    @Override // app.api2.ApplicationService
    public String getApplicationId() {
        // IntRange is inclusive, so the length is one of 86 values from 43 to 128. The length
        // comes from Random.Default, while each character below comes from a SecureRandom.
        int length = RangesKt.random(new IntRange(43, 128), Random.Default);
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The alphabet has 62 characters, so nextInt(62) can pick any index from 0 to 61. A
            // new SecureRandom is created for every character.
            chars[i] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(new SecureRandom().nextInt(62));
        }
        // Empty separator, prefix and postfix with limit -1 join every character with nothing
        // between them and no truncation. For example, a 43-char array gives a 43-char string.
        return ArraysKt.joinToString(chars, "", "", "", -1, "...", null);
    }

    @Override // app.api2.ApplicationService
    public boolean isOn() {
        return this.sessionManager.isSessionActive();
    }

    public Single<LoginResponse> loginWithPassword(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        LoginRequest request = new LoginRequest("password", internalId, password);
        return this.authRepository.getProvider1().request(request);
    }

    /**
     * Signs in with the device credentials (login = internal id) and gives the account's access
     * token.
     */
    public Single<app.auth.AccountToken> login(String login, String password) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        // Each LoginResponse is cast to AccountToken, so a response of any other type fails the
        // Single with ClassCastException.
        return loginWithPassword(login, password).map(response -> (app.auth.AccountToken) response);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker obj) {
            this();
        }

        private Companion() {
        }
    }
}
