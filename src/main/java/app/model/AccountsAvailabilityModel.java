/*
 * Holds eight independent yes/no flags, one per account use named by the fields, in an immutable
 * value object. Every instance is built by the eight-argument constructor, either directly,
 * through copy, or through the bitmask constructor that the no-argument constructor calls to get
 * an all-false model. equals and hashCode read the same eight fields in the same order, so equal
 * models always hash alike, and toString lists every flag by name.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountsAvailabilityModel {
    private final boolean forInvestmentWithdrawal;
    private final boolean forInvestmentReplenishment;
    private final boolean forCreditRepayment;
    private final boolean forWeldaVo;
    private final boolean forPayment;
    private final boolean forCashRequest;
    private final boolean forSelfTransfer;
    private final boolean forSbpB2cTransferAccounts;

    public AccountsAvailabilityModel() {
        // 255 is binary 11111111, so all eight mask bits are set and every flag takes its default;
        // the false values passed here are replaced by defaults that are also false.
        this(false, false, false, false, false, false, false, false, 255, null);
    }

    // Bit i of mask set means argument i takes its default value (false)
    public AccountsAvailabilityModel(
        boolean forInvestmentWithdrawal,
        boolean forInvestmentReplenishment,
        boolean forCreditRepayment,
        boolean forWeldaVo,
        boolean forPayment,
        boolean forCashRequest,
        boolean forSelfTransfer,
        boolean forSbpB2cTransferAccounts,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Each ternary tests one bit. For example, mask 5 (bits 0 and 2) forces
        // forInvestmentWithdrawal and forCreditRepayment to false and keeps the other six
        // arguments as given. The last test uses == 0 with its branches swapped, which selects the
        // same way as the others.
        this((mask & 1) != 0 ? false : forInvestmentWithdrawal,
            (mask & 2) != 0 ? false : forInvestmentReplenishment,
            (mask & 4) != 0 ? false : forCreditRepayment,
            (mask & 8) != 0 ? false : forWeldaVo,
            (mask & 16) != 0 ? false : forPayment,
            (mask & 32) != 0 ? false : forCashRequest,
            (mask & 64) != 0 ? false : forSelfTransfer,
            (mask & 128) == 0 ? forSbpB2cTransferAccounts : false);
    }

    public AccountsAvailabilityModel(
        boolean forInvestmentWithdrawal,
        boolean forInvestmentReplenishment,
        boolean forCreditRepayment,
        boolean forWeldaVo,
        boolean forPayment,
        boolean forCashRequest,
        boolean forSelfTransfer,
        boolean forSbpB2cTransferAccounts
    ) {
        // Plain assignment with no checks, so every combination of the eight flags, including all
        // false, is an accepted state.
        this.forInvestmentWithdrawal = forInvestmentWithdrawal;
        this.forInvestmentReplenishment = forInvestmentReplenishment;
        this.forCreditRepayment = forCreditRepayment;
        this.forWeldaVo = forWeldaVo;
        this.forPayment = forPayment;
        this.forCashRequest = forCashRequest;
        this.forSelfTransfer = forSelfTransfer;
        this.forSbpB2cTransferAccounts = forSbpB2cTransferAccounts;
    }

    /**
     * Every flag must be passed explicitly. The result is a new instance and this one stays
     * unchanged, because all its fields are final.
     */
    public final AccountsAvailabilityModel copy(boolean forInvestmentWithdrawal, boolean forInvestmentReplenishment, boolean forCreditRepayment, boolean forWeldaVo, boolean forPayment, boolean forCashRequest, boolean forSelfTransfer, boolean forSbpB2cTransferAccounts) {
        return new AccountsAvailabilityModel(forInvestmentWithdrawal, forInvestmentReplenishment, forCreditRepayment, forWeldaVo, forPayment, forCashRequest, forSelfTransfer, forSbpB2cTransferAccounts);
    }

    public final boolean isForCashRequest() {
        return this.forCashRequest;
    }

    public final boolean isForCreditRepayment() {
        return this.forCreditRepayment;
    }

    public final boolean isForWeldaVo() {
        return this.forWeldaVo;
    }

    public final boolean isForInvestmentReplenishment() {
        return this.forInvestmentReplenishment;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch; any object of
     * another class, and null, is unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountsAvailabilityModel)) {
            return false;
        }
        AccountsAvailabilityModel model = (AccountsAvailabilityModel) other;
        if (this.forInvestmentWithdrawal != model.forInvestmentWithdrawal) {
            return false;
        }
        if (this.forInvestmentReplenishment != model.forInvestmentReplenishment) {
            return false;
        }
        if (this.forCreditRepayment != model.forCreditRepayment) {
            return false;
        }
        if (this.forWeldaVo != model.forWeldaVo) {
            return false;
        }
        if (this.forPayment != model.forPayment) {
            return false;
        }
        if (this.forCashRequest != model.forCashRequest) {
            return false;
        }
        if (this.forSelfTransfer != model.forSelfTransfer) {
            return false;
        }
        return this.forSbpB2cTransferAccounts == model.forSbpB2cTransferAccounts;
    }

    public final boolean isForInvestmentWithdrawal() {
        return this.forInvestmentWithdrawal;
    }

    public final boolean isForPayment() {
        return this.forPayment;
    }

    public final boolean isForSbpB2cTransferAccounts() {
        return this.forSbpB2cTransferAccounts;
    }

    public int hashCode() {

        // Boolean.hashCode yields 1231 for true and 1237 for false.
        int result = Boolean.hashCode(this.forInvestmentWithdrawal);

        // Each remaining flag is folded in as result * 31 + hash, in the order equals checks them,
        // and int overflow simply wraps. With only the first two fields, true then false gives
        // 1231 * 31 + 1237 = 39398.
        return (((((((((((((result * 31) + Boolean.hashCode(this.forInvestmentReplenishment)) * 31) + Boolean.hashCode(this.forCreditRepayment)) * 31) + Boolean.hashCode(this.forWeldaVo)) * 31) + Boolean.hashCode(this.forPayment)) * 31) + Boolean.hashCode(this.forCashRequest)) * 31) + Boolean.hashCode(this.forSelfTransfer)) * 31) + Boolean.hashCode(this.forSbpB2cTransferAccounts);
    }

    public final boolean isForSelfTransfer() {
        return this.forSelfTransfer;
    }

    /**
     * Names every field, so a field added to the class needs to be added here to keep the output
     * complete.
     */
    public String toString() {
        return "AccountsAvailabilityModel(forInvestmentWithdrawal=" + this.forInvestmentWithdrawal + ", forInvestmentReplenishment=" + this.forInvestmentReplenishment + ", forCreditRepayment=" + this.forCreditRepayment + ", forWeldaVo=" + this.forWeldaVo + ", forPayment=" + this.forPayment + ", forCashRequest=" + this.forCashRequest + ", forSelfTransfer=" + this.forSelfTransfer + ", forSbpB2cTransferAccounts=" + this.forSbpB2cTransferAccounts + ")";
    }
}
