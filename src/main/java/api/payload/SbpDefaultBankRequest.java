package api.payload;

/**
 * Asks which bank the recipient of a fast payment uses by default.
 */
public final class SbpDefaultBankRequest implements ApiRequest {
    public static final int $stable = 8;

    private final RecipientBankRequest body;

    public SbpDefaultBankRequest(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        this.body = new RecipientBankRequest(payerId, payerIdType, payerBankSbpMemberId, rcptId, rcptIdType);
    }

    public final RecipientBankRequest getBody() {
        return this.body;
    }
}
