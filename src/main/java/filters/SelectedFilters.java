package filters;

/**
 * What the client may do from the product list, read once per load: make transfers (read
 * operations), repay from an account and repay in currency.
 */
public final class SelectedFilters {
    private final boolean allowTransfers;
    private final boolean allowAccountRepayment;
    private final boolean allowCurrencyRepayment;

    public SelectedFilters(boolean allowTransfers, boolean allowAccountRepayment, boolean allowCurrencyRepayment) {
        this.allowTransfers = allowTransfers;
        this.allowAccountRepayment = allowAccountRepayment;
        this.allowCurrencyRepayment = allowCurrencyRepayment;
    }

    public final boolean isAllowTransfers() {
        return this.allowTransfers;
    }

    public final boolean isAllowAccountRepayment() {
        return this.allowAccountRepayment;
    }

    public final boolean isAllowCurrencyRepayment() {
        return this.allowCurrencyRepayment;
    }

    /**
     * Whether the all-accounts row of the product feed takes part: its operations feed is shown
     * only when the client may read operations.
     */
    public final boolean isIncluded() {
        return this.allowTransfers;
    }
}
