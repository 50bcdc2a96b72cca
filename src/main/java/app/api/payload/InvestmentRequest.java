package app.api.payload;

import api.payload.ApiRequest;

/**
 * Asks for one investment by its id.
 */
public final class InvestmentRequest implements ApiRequest {
    private final long investmentId;

    public InvestmentRequest(long investmentId) {
        this.investmentId = investmentId;
    }

    public final long getInvestmentId() {
        return this.investmentId;
    }
}
