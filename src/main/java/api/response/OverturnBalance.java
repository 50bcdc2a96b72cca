/*
 * Holds one account-turnover answer: an Account with the period's debit and credit totals, and a
 * list of BalanceItem rows, one per day. Nothing in the class assigns its fields, so each getter
 * returns null unless the fields were filled from outside. Amounts and dates stay text, so callers
 * must parse them before doing any arithmetic.
 */
package api.response;

import java.util.List;

/**
 * Turnover of an account for a period: the totals and the balance per day.
 */
public final class OverturnBalance {
    private Account account;
    private List<BalanceItem> items;

    public final Account getAccount() {
        return this.account;
    }

    public final List<BalanceItem> getItems() {
        return this.items;
    }

    public static final class Account {
        private String debit;
        private String credit;

        public final String getDebit() {
            return this.debit;
        }

        public final String getCredit() {
            return this.credit;
        }
    }

    public static final class BalanceItem {
        /**
         * The date is kept as text in whatever format the answer used; nothing here parses it or
         * orders the items by it.
         */
        private String date;
        private String credit;
        private String debit;
        private String rest;
        private String currency;

        public final String getDate() {
            return this.date;
        }

        public final String getCredit() {
            return this.credit;
        }

        public final String getDebit() {
            return this.debit;
        }

        public final String getRest() {
            return this.rest;
        }

        public final String getCurrency() {
            return this.currency;
        }
    }
}
