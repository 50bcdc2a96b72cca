/*
 * Immutable request carrying one non-null operation id string, which getOperationId returns as
 * passed.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one fast payment from a private person.
 */
public final class SbpB2CTransactionsRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String operationId;

    public SbpB2CTransactionsRequest(String operationId) {
        // Only null is rejected here, so an empty or blank id is still accepted.
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.operationId = operationId;
    }

    public final String getOperationId() {
        return this.operationId;
    }
}
