package api.payload;

/**
 * Checks a fast payment to a private person before it is sent; the answer carries the tariff.
 */
public final class TariffRequest implements ApiRequest {
    public static final int $stable = 8;

    private final SbpCheckB2cRequest body;

    public TariffRequest(String payerAccount, String payerInn, String payeeName, String payeeAccount, String payeeBic, String payeeBankName, String rcptId, String rcptIdType, String currency, String purpose, String amount) {
        this.body = new SbpCheckB2cRequest(payerAccount, payerInn, payeeName, payeeAccount, payeeBic, payeeBankName, rcptId, rcptIdType, currency, purpose, amount);
    }

    public final SbpCheckB2cRequest getBody() {
        return this.body;
    }
}
