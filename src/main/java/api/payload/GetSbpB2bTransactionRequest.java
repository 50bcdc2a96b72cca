/*
 * Holds the id of one company-to-company fast payment for its lookup; the id is required and is
 * returned unchanged by getTransactionId.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one fast payment between companies.
 */
public final class GetSbpB2bTransactionRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String transactionId;

    public GetSbpB2bTransactionRequest(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }
}
