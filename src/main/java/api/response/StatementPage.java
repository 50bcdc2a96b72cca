/*
 * Holds one page of statement operations, its paging counters, and a Summary covering the whole
 * filtered period. A caller pages through by reading page, totalPages and last. The operations
 * reuse StatementOperations, the same type the SBP constructor fills, so they can carry the same
 * null fields. None of these fields is assigned inside the class.
 */
package api.response;

import java.util.List;

/**
 * One page of an account statement filter: paging, the summary and the operations.
 */
public final class StatementPage {
    /**
     * The paging counters are primitive ints and last is a boolean, so absent values read as 0 and
     * false. last is not derived from page and totalPages, so the two can disagree.
     */
    private int page;
    private int pageSize;
    private int totalCount;
    private int totalPages;
    private boolean last;
    private Summary summary;
    /**
     * The list is returned as stored and may be null; an empty page and a missing list look
     * different to callers.
     */
    private List<StatementOperations> operations;

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final boolean getLast() {
        return this.last;
    }

    public final Summary getSummary() {
        return this.summary;
    }

    public final List<StatementOperations> getOperations() {
        return this.operations;
    }

    /** Balances and turnover over the filtered period. */
    public static final class Summary {
        /**
         * The summary values stay text, unlike the BigDecimal amounts in the operations, so they
         * must be parsed before they can be compared with them.
         */
        private String balance;
        private String debit;
        private String credit;
        private String closingBalance;
        private String currency;
        private String flagValue;

        public final String getBalance() {
            return this.balance;
        }

        public final String getDebit() {
            return this.debit;
        }

        public final String getCredit() {
            return this.credit;
        }

        public final String getClosingBalance() {
            return this.closingBalance;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getFlagValue() {
            return this.flagValue;
        }
    }
}
