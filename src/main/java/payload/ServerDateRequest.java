/*
 * Immutable holder of one required id string.
 */
package payload;

import api.payload.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the server date.
 */
public final class ServerDateRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String id;

    public ServerDateRequest(String id) {
        // An empty string passes; only null is rejected.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
