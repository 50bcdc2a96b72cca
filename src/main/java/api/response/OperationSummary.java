/*
 * Holds one month's credit limit use: its date and a list of credit and debit amounts per
 * currency.
 */
package api.response;

import java.util.List;

/**
 * Credit limit use of one month: the date and the amounts per currency.
 */
public final class OperationSummary {
    private String date;
    private List<Amount> amounts;

    public final String getDate() {
        return this.date;
    }

    public final List<Amount> getAmounts() {
        return this.amounts;
    }

    /**
     * Amounts are strings, as in ObdeDexTotal.AmountByCurrency, which declares the same three
     * fields in a separate class.
     */
    public static final class Amount {
        private String credit;
        private String debit;
        private String currency;

        public final String getCredit() {
            return this.credit;
        }

        public final String getDebit() {
            return this.debit;
        }

        public final String getCurrency() {
            return this.currency;
        }
    }
}
