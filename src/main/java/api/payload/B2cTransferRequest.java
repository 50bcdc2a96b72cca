package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a fast payment to a private person; the details are the body.
 */
public final class B2cTransferRequest implements ApiRequest {
    public static final int $stable = 8;

    private final SbpCheckB2cRequest transferDetails;

    public B2cTransferRequest(SbpCheckB2cRequest transferDetails) {
        Intrinsics.checkNotNullParameter(transferDetails, "transferDetails");
        this.transferDetails = transferDetails;
    }

    /**
     * The form the SBP transfer gateway builds: the details given field by field.
     */
    public B2cTransferRequest(String payerAccount, String payerInn, String payeeName, String payeeAccount, String payeeBic, String payeeBankName, String rcptId, String rcptIdType, String currency, String purpose, String amount) {
        this(new SbpCheckB2cRequest(payerAccount, payerInn, payeeName, payeeAccount, payeeBic, payeeBankName, rcptId, rcptIdType, currency, purpose, amount));
    }

    public final SbpCheckB2cRequest getTransferDetails() {
        return this.transferDetails;
    }
}
