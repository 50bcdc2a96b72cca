/*
 * Immutable request payload with the sign-in data for one user. username, authType, grantType and
 * challengeCode must be non-null. password and codeChallengeMethod may be null, and the second
 * constructor passes null for them when its mask asks for their defaults.
 */
package requests;

import api.payload.ApiRequest;
import app.model.enums.AuthType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the app for a user: the credentials, how the user signs in, the grant type, the PKCE
 * code and, when given, the challenge method.
 */
public final class ClientShortInfo implements ApiRequest {
    public static final int $stable = 8;

    private final String username;
    private final String password;
    private final AuthType authType;
    private final String grantType;
    private final String challengeCode;
    private final String codeChallengeMethod;

    public ClientShortInfo(String username, String password, AuthType authType, String grantType, String challengeCode, String codeChallengeMethod) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(challengeCode, "challengeCode");
        this.username = username;
        this.password = password;
        this.authType = authType;
        this.grantType = grantType;
        this.challengeCode = challengeCode;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with its default.
    public ClientShortInfo(String username, String password, AuthType authType, String grantType, String challengeCode, String codeChallengeMethod, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 (password) and bit 32 (codeChallengeMethod) are read; the other bits stand
        // for parameters without a default and have no effect. For example, mask 34 (2 + 32)
        // passes null for both, while mask 0 keeps every argument. The main constructor's null
        // checks still run.
        this(username, (mask & 2) != 0 ? null : password, authType, grantType, challengeCode, (mask & 32) != 0 ? null : codeChallengeMethod);
    }

    public final AuthType getAuthType() {
        return this.authType;
    }

    public final String getChallengeCode() {
        return this.challengeCode;
    }

    /**
     * May return null when no method was given.
     */
    public final String getCodeChallengeMethod() {
        return this.codeChallengeMethod;
    }

    public final String getGrantType() {
        return this.grantType;
    }

    /**
     * May return null, unlike the null-checked fields.
     */
    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }
}
