package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the clients reachable with this bearer token.
 */
public final class BearerTokenRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String token;

    public BearerTokenRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
