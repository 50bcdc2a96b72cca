/*
 * Holds one investment id as a primitive long set in the constructor; it cannot be null and has no
 * range check.
 */
package api.payload;

/**
 * Asks for one investment.
 */
public final class GetInvestmentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long investmentId;

    public GetInvestmentRequest(long investmentId) {
        this.investmentId = investmentId;
    }

    public final long getInvestmentId() {
        return this.investmentId;
    }
}
