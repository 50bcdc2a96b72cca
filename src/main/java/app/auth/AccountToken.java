package app.auth;

import kotlin.jvm.internal.Intrinsics;

/**
 * The token the bank issued for the user's account on this device.
 */
public final class AccountToken {
    private final String token;

    public AccountToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
