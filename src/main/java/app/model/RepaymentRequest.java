/*
 * Immutable value carrying the early-repayment form's inputs. It only requires a non-null amount
 * and client account and checks nothing else, such as the amount's sign or whether the bank fields
 * are filled. Equality and hashing cover all eight fields, and each nullable string counts as 0 in
 * the hash when absent.
 */
package app.model;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the client fills in for an early credit repayment: the amount, the account it is paid from
 * (with that account's bank when it is held in another bank), the change of credit terms asked for
 * and any added information.
 */
public final class RepaymentRequest {
    private final BigDecimal amount;
    private final String clientAccount;
    private final String addedInfo;
    private final String creditTermsChange;
    /**
     * Account, name and BIC of the bank that holds clientAccount; all three may be null.
     */
    private final String clnAccBankAcc;
    private final String clnAccBankName;
    private final String clnAccBankBic;
    private final boolean extBankAccount;

    /**
     * Only amount and clientAccount are checked for null; the notes, the terms change and the
     * three bank fields may be null. Nothing ties the bank fields to extBankAccount, so a request
     * with the flag false can still carry them.
     */
    public RepaymentRequest(BigDecimal amount, String clientAccount, String addedInfo, String creditTermsChange, String clnAccBankAcc, String clnAccBankName, String clnAccBankBic, boolean extBankAccount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        this.amount = amount;
        this.clientAccount = clientAccount;
        this.addedInfo = addedInfo;
        this.creditTermsChange = creditTermsChange;
        this.clnAccBankAcc = clnAccBankAcc;
        this.clnAccBankName = clnAccBankName;
        this.clnAccBankBic = clnAccBankBic;
        this.extBankAccount = extBankAccount;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getAddedInfo() {
        return this.addedInfo;
    }

    public final String getCreditTermsChange() {
        return this.creditTermsChange;
    }

    public final String getClnAccBankAcc() {
        return this.clnAccBankAcc;
    }

    public final String getClnAccBankName() {
        return this.clnAccBankName;
    }

    public final String getClnAccBankBic() {
        return this.clnAccBankBic;
    }

    /** True when the account is held in another bank. */
    public final boolean isExtBankAccount() {
        return this.extBankAccount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepaymentRequest)) {
            return false;
        }
        RepaymentRequest that = (RepaymentRequest) other;
        // Amounts are compared through BigDecimal.equals, so scale matters: requests with amounts
        // 100 and 100.00 are unequal even when every other field matches.
        return Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.clientAccount, that.clientAccount)
                && Intrinsics.areEqual(this.addedInfo, that.addedInfo)
                && Intrinsics.areEqual(this.creditTermsChange, that.creditTermsChange)
                && Intrinsics.areEqual(this.clnAccBankAcc, that.clnAccBankAcc)
                && Intrinsics.areEqual(this.clnAccBankName, that.clnAccBankName)
                && Intrinsics.areEqual(this.clnAccBankBic, that.clnAccBankBic)
                && this.extBankAccount == that.extBankAccount;
    }

    @Override
    public int hashCode() {
        // Hash built with multiplier 31 in field order. Amount and clientAccount need no null
        // guard because the constructor rejects null for both.
        int result = this.amount.hashCode();
        result = result * 31 + this.clientAccount.hashCode();
        result = result * 31 + (this.addedInfo == null ? 0 : this.addedInfo.hashCode());
        result = result * 31 + (this.creditTermsChange == null ? 0 : this.creditTermsChange.hashCode());
        result = result * 31 + (this.clnAccBankAcc == null ? 0 : this.clnAccBankAcc.hashCode());
        result = result * 31 + (this.clnAccBankName == null ? 0 : this.clnAccBankName.hashCode());
        result = result * 31 + (this.clnAccBankBic == null ? 0 : this.clnAccBankBic.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag alone changes the
        // hash when every string matches.
        result = result * 31 + Boolean.hashCode(this.extBankAccount);
        return result;
    }

    @Override
    public String toString() {
        return "RepaymentRequest(" + "amount=" + this.amount + ", " + "clientAccount=" + this.clientAccount + ", " + "addedInfo=" + this.addedInfo + ", " + "creditTermsChange=" + this.creditTermsChange + ", " + "clnAccBankAcc=" + this.clnAccBankAcc + ", " + "clnAccBankName=" + this.clnAccBankName + ", " + "clnAccBankBic=" + this.clnAccBankBic + ", " + "extBankAccount=" + this.extBankAccount + ")";
    }
}
