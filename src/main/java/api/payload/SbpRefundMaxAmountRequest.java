package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks how much of a fast payment can still be refunded.
 */
public final class SbpRefundMaxAmountRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String operationId;

    public SbpRefundMaxAmountRequest(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.operationId = operationId;
    }

    public final String getOperationId() {
        return this.operationId;
    }
}
