/*
 * Immutable value object holding eleven strings for a transfer check. Unlike the ApiRequest types
 * beside it, it implements no interface. The constructor validates its arguments and stores them,
 * and each getter returns its field unchanged.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of sbp/checkB2cTransferDetails: payer, payee, how the recipient is identified (rcptId of
 * type rcptIdType, for example a phone number), currency, purpose and amount. payerInn may be
 * null.
 */
public final class SbpCheckB2cRequest {
    private final String payerAccount;
    /**
     * This is the one field without a null check, so code reading getPayerInn has to handle null.
     */
    private final String payerInn;
    private final String payeeName;
    private final String payeeAccount;
    private final String payeeBic;
    private final String payeeBankName;
    private final String rcptId;
    private final String rcptIdType;
    private final String currency;
    private final String purpose;
    /**
     * The amount stays a string: nothing is parsed, rounded or range-checked, so a value such as
     * "100.50" is kept exactly as given, and so is any malformed text.
     */
    private final String amount;

    /**
     * All eleven parameters are Strings, so passing two of them in swapped order still compiles
     * and is not caught here.
     */
    public SbpCheckB2cRequest(String payerAccount, String payerInn, String payeeName, String payeeAccount, String payeeBic, String payeeBankName, String rcptId, String rcptIdType, String currency, String purpose, String amount) {
        // Ten arguments are checked in turn. The first null one throws, naming that parameter,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(payerAccount, "payerAccount");
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(payeeAccount, "payeeAccount");
        Intrinsics.checkNotNullParameter(payeeBic, "payeeBic");
        Intrinsics.checkNotNullParameter(payeeBankName, "payeeBankName");
        Intrinsics.checkNotNullParameter(rcptId, "rcptId");
        Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Assignment starts only after every check has passed, so the constructor never returns a
        // partly filled object.
        this.payerAccount = payerAccount;
        this.payerInn = payerInn;
        this.payeeName = payeeName;
        this.payeeAccount = payeeAccount;
        this.payeeBic = payeeBic;
        this.payeeBankName = payeeBankName;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
        this.currency = currency;
        this.purpose = purpose;
        this.amount = amount;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getPayeeAccount() {
        return this.payeeAccount;
    }

    public final String getPayeeBankName() {
        return this.payeeBankName;
    }

    public final String getPayeeBic() {
        return this.payeeBic;
    }

    public final String getPayeeName() {
        return this.payeeName;
    }

    public final String getPayerAccount() {
        return this.payerAccount;
    }

    public final String getPayerInn() {
        return this.payerInn;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRcptId() {
        return this.rcptId;
    }

    public final String getRcptIdType() {
        return this.rcptIdType;
    }
}
