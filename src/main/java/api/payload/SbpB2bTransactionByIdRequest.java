/*
 * Immutable request holding a single non-null id string, which getId returns unchanged.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one fast payment between companies.
 */
public final class SbpB2bTransactionByIdRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String id;

    public SbpB2bTransactionByIdRequest(String id) {
        // Only null fails here, so a blank id passes through.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
