package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the clients reachable with this access token.
 */
public final class ClientsByTokenRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String token;

    public ClientsByTokenRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
