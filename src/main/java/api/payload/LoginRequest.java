/*
 * Holds the three values of a password-grant login, the grant type, the internal user id and the
 * password, each required at construction.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs in: the grant type (password) with the internal user id and password.
 */
public final class LoginRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String grantType;
    private final String internalId;
    /**
     * The class overrides no toString, so logging an instance prints only the class name and hash
     * code, not the password.
     */
    private final String password;

    public LoginRequest(String grantType, String internalId, String password) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.grantType = grantType;
        this.internalId = internalId;
        this.password = password;
    }

    public final String getGrantType() {
        return this.grantType;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }
}
