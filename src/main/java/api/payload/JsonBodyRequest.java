package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a confirmation email; body is the JSON text sent as it is.
 */
public final class JsonBodyRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String body;

    public JsonBodyRequest(String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }
}
