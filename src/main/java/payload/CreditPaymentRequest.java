package payload;

import api.payload.ApiRequest;

/**
 * Asks for the payment schedule of one credit.
 */
public final class CreditPaymentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long creditId;

    public CreditPaymentRequest(long creditId) {
        this.creditId = creditId;
    }

    public final long getCreditId() {
        return this.creditId;
    }
}
