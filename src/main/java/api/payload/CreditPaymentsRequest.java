package api.payload;

/**
 * Asks for the payment schedule of one credit.
 */
public final class CreditPaymentsRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long creditId;

    public CreditPaymentsRequest(long creditId) {
        this.creditId = creditId;
    }

    public final long getCreditId() {
        return this.creditId;
    }
}
