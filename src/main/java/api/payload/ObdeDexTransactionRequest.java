/*
 * Pairs a card id with a transaction id, both required and fixed at construction; the getters
 * return them unchanged.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one transaction of a corporate card.
 */
public final class ObdeDexTransactionRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String cardId;
    private final String transactionId;

    /**
     * Only null is rejected here, so an empty string passes the check for either id.
     */
    public ObdeDexTransactionRequest(String cardId, String transactionId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.cardId = cardId;
        this.transactionId = transactionId;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }
}
