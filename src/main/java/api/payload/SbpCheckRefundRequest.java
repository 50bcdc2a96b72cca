/*
 * Builds its RefundCheckRequest body once in the constructor from eleven loose strings and exposes
 * only that body.
 */
package api.payload;

/**
 * Checks a fast payment refund before it is sent.
 */
public final class SbpCheckRefundRequest implements ApiRequest {
    public static final int $stable = 8;

    private final RefundCheckRequest body;

    public SbpCheckRefundRequest(String operationId, String amount, String purpose, String payerName, String payerAccount, String payerBic, String receiverName, String receiverAccount, String receiverPhone, String receiverBankId, String comment) {
        // This class runs no null checks, and the arguments are forwarded by position, so their
        // order must match RefundCheckRequest's constructor.
        this.body = new RefundCheckRequest(operationId, amount, purpose, payerName, payerAccount, payerBic, receiverName, receiverAccount, receiverPhone, receiverBankId, comment);
    }

    public final RefundCheckRequest getBody() {
        return this.body;
    }
}
