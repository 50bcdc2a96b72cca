/*
 * Holds eleven strings for a refund check. Only operationId and amount are required; the other
 * nine may be null and are then returned as null by their getters.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of sbp/checkRefundDetails: the operation to refund, the amount, and the payer and receiver
 * of the refund.
 */
public final class RefundCheckRequest {
    private final String operationId;
    /**
     * amount is a String, not a number, so its format is whatever the caller passes; nothing here
     * parses it or checks its range, and an empty string is accepted.
     */
    private final String amount;
    private final String purpose;
    private final String payerName;
    private final String payerAccount;
    private final String payerBic;
    private final String receiverName;
    private final String receiverAccount;
    /**
     * receiverAccount and receiverPhone are both optional, so as far as this class is concerned a
     * refund may carry either one, both or neither.
     */
    private final String receiverPhone;
    private final String receiverBankId;
    private final String comment;

    /**
     * The constructor takes eleven parameters of the same type in a fixed order, so swapping two
     * of them, such as payerAccount and receiverAccount, compiles and runs without notice; callers
     * must match this order exactly.
     */
    public RefundCheckRequest(String operationId, String amount, String purpose, String payerName, String payerAccount, String payerBic, String receiverName, String receiverAccount, String receiverPhone, String receiverBankId, String comment) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.operationId = operationId;
        this.amount = amount;
        this.purpose = purpose;
        this.payerName = payerName;
        this.payerAccount = payerAccount;
        this.payerBic = payerBic;
        this.receiverName = receiverName;
        this.receiverAccount = receiverAccount;
        this.receiverPhone = receiverPhone;
        this.receiverBankId = receiverBankId;
        this.comment = comment;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getPayerAccount() {
        return this.payerAccount;
    }

    public final String getPayerBic() {
        return this.payerBic;
    }

    public final String getPayerName() {
        return this.payerName;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getReceiverAccount() {
        return this.receiverAccount;
    }

    public final String getReceiverBankId() {
        return this.receiverBankId;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }
}
