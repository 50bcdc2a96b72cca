/*
 * Holds the products screen's state as eight immutable flags with value semantics: a change means
 * building a new instance through copy, and equals, hashCode and toString each cover all eight
 * fields, so two states with the same flags compare equal and hash alike.
 */
package domain;

/**
 * What the products screen shows: whether each product action is possible and what is still
 * loading. All flags start false.
 */
public final class HomeUiState {
    /**
     * All fields are final, so a state never changes after construction and a holder replaces it
     * instead of updating it.
     */
    private final boolean canWithdrawInvestment;
    private final boolean canReplenishInvestment;
    private final boolean canReplenishCredit;
    private final boolean canReturnCreditEarly;
    private final boolean canUseTransfer;
    private final boolean isCreditForming;
    private final boolean isProductsLoading;
    private final boolean isCommissionTariffLoading;

    public HomeUiState() {
        this(false, false, false, false, false, false, false, false);
    }

    /**
     * Arguments are positional in declaration order; as all eight are booleans, a swapped pair
     * still compiles, so callers have to keep that order.
     */
    public HomeUiState(boolean canWithdrawInvestment, boolean canReplenishInvestment, boolean canReplenishCredit, boolean canReturnCreditEarly, boolean canUseTransfer, boolean isCreditForming, boolean isProductsLoading, boolean isCommissionTariffLoading) {
        this.canWithdrawInvestment = canWithdrawInvestment;
        this.canReplenishInvestment = canReplenishInvestment;
        this.canReplenishCredit = canReplenishCredit;
        this.canReturnCreditEarly = canReturnCreditEarly;
        this.canUseTransfer = canUseTransfer;
        this.isCreditForming = isCreditForming;
        this.isProductsLoading = isProductsLoading;
        this.isCommissionTariffLoading = isCommissionTariffLoading;
    }

    /**
     * No parameter has a default, so changing one flag means passing the other seven from the
     * current getters; for example, ending product loading passes false for isProductsLoading and
     * the existing values for the rest.
     */
    public final HomeUiState copy(boolean canWithdrawInvestment, boolean canReplenishInvestment, boolean canReplenishCredit, boolean canReturnCreditEarly, boolean canUseTransfer, boolean isCreditForming, boolean isProductsLoading, boolean isCommissionTariffLoading) {
        return new HomeUiState(canWithdrawInvestment, canReplenishInvestment, canReplenishCredit, canReturnCreditEarly, canUseTransfer, isCreditForming, isProductsLoading, isCommissionTariffLoading);
    }

    /** Whether an investment can be withdrawn from. */
    public final boolean getCanWithdrawInvestment() {
        return this.canWithdrawInvestment;
    }

    /** Whether an investment can be topped up. */
    public final boolean getCanReplenishInvestment() {
        return this.canReplenishInvestment;
    }

    /** Whether a credit can be repaid. */
    public final boolean getCanReplenishCredit() {
        return this.canReplenishCredit;
    }

    /** Whether a credit can be repaid early. */
    public final boolean getCanReturnCreditEarly() {
        return this.canReturnCreditEarly;
    }

    /** Whether transfers may be made. */
    public final boolean getCanUseTransfer() {
        return this.canUseTransfer;
    }

    /** Whether a credit is being formed. */
    public final boolean isCreditForming() {
        return this.isCreditForming;
    }

    /** Whether the products are loading. */
    public final boolean isProductsLoading() {
        return this.isProductsLoading;
    }

    /** Whether the commission tariff is loading. */
    public final boolean isCommissionTariffLoading() {
        return this.isCommissionTariffLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for other types, so both give false.
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState that = (HomeUiState) other;
        // Every flag takes part, so states that differ in a single flag, such as
        // isCommissionTariffLoading, are not equal.
        return this.canWithdrawInvestment == that.canWithdrawInvestment
                && this.canReplenishInvestment == that.canReplenishInvestment
                && this.canReplenishCredit == that.canReplenishCredit
                && this.canReturnCreditEarly == that.canReturnCreditEarly
                && this.canUseTransfer == that.canUseTransfer
                && this.isCreditForming == that.isCreditForming
                && this.isProductsLoading == that.isProductsLoading
                && this.isCommissionTariffLoading == that.isCommissionTariffLoading;
    }

    @Override
    public int hashCode() {
        // Folds the flags in declaration order as 0 or 1, multiplying by 31 before each. With only
        // isCommissionTariffLoading true the result is 1, only isProductsLoading gives 31, and
        // both give 32; earlier flags reach 31 to the seventh power, past the int range, and the
        // product wraps around silently, which still yields a stable hash.
        int result = 0;
        result = result * 31 + (this.canWithdrawInvestment ? 1 : 0);
        result = result * 31 + (this.canReplenishInvestment ? 1 : 0);
        result = result * 31 + (this.canReplenishCredit ? 1 : 0);
        result = result * 31 + (this.canReturnCreditEarly ? 1 : 0);
        result = result * 31 + (this.canUseTransfer ? 1 : 0);
        result = result * 31 + (this.isCreditForming ? 1 : 0);
        result = result * 31 + (this.isProductsLoading ? 1 : 0);
        result = result * 31 + (this.isCommissionTariffLoading ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints each flag as name=value, so the starting state shows all eight as false.
        return "HomeUiState(canWithdrawInvestment=" + this.canWithdrawInvestment + ", canReplenishInvestment=" + this.canReplenishInvestment + ", canReplenishCredit=" + this.canReplenishCredit + ", canReturnCreditEarly=" + this.canReturnCreditEarly + ", canUseTransfer=" + this.canUseTransfer + ", isCreditForming=" + this.isCreditForming + ", isProductsLoading=" + this.isProductsLoading + ", isCommissionTariffLoading=" + this.isCommissionTariffLoading + ")";
    }
}
