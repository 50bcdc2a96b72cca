/*
 * Wraps one token string; the constructor rejects null, but an empty string passes as is.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the push token.
 */
public final class TokenRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String token;

    public TokenRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
