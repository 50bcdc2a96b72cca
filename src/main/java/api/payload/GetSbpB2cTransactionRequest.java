/*
 * Holds the id of one fast payment from a private person for its lookup; construction stops with
 * the parameter name if the id is null.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one fast payment from a private person.
 */
public final class GetSbpB2cTransactionRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String transactionId;

    public GetSbpB2cTransactionRequest(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }
}
