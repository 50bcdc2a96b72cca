package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders a new cloud signing key; params is the body.
 */
public final class CloudKeyRequest implements ApiRequest {
    public static final int $stable = 8;

    private final CreateEsRequest params;

    public CloudKeyRequest(CreateEsRequest params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    public final CreateEsRequest getParams() {
        return this.params;
    }
}
