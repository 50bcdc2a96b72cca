package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for payment content built from an account operation: payerAccount is the account id,
 * receiverAccount the operation date and amount the operation hash.
 */
public final class DetailsRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String payerAccount;
    private final String receiverAccount;
    private final String amount;

    public DetailsRequest(String payerAccount, String receiverAccount, String amount) {
        Intrinsics.checkNotNullParameter(payerAccount, "payerAccount");
        Intrinsics.checkNotNullParameter(receiverAccount, "receiverAccount");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.payerAccount = payerAccount;
        this.receiverAccount = receiverAccount;
        this.amount = amount;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getPayerAccount() {
        return this.payerAccount;
    }

    public final String getReceiverAccount() {
        return this.receiverAccount;
    }
}
