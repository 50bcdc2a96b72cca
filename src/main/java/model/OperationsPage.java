/*
 * Pairs one Summary with a list of operations; both are required non-null and stored as given, and
 * the Summary's six fields are likewise checked against null at construction. copy$default builds
 * a changed page by choosing, field by field, between the old page's value and a new one.
 */
package model;

import feeditems.AccountOperation;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A page of an account statement: the statement's summary (balances and turnovers) and the
 * page's operations.
 */
public final class OperationsPage {
    private final Summary info;
    private final List<AccountOperation> operations;

    public OperationsPage(Summary info, List<AccountOperation> operations) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(operations, "operations");
        this.info = info;
        // The list reference itself is kept, so later changes to the caller's list show through
        // getOperations.
        this.operations = operations;
    }

    /**
     * Each set bit in mask keeps the old page's value: bit 1 keeps info, bit 2 keeps operations.
     * With mask 2 and a new Summary the result has the new summary and the old list; with mask 3
     * it matches page field for field.
     */
    public static OperationsPage copy$default(OperationsPage page, Summary info, List<AccountOperation> operations, int mask, Object marker) {
        return new OperationsPage((mask & 1) != 0 ? page.info : info, (mask & 2) != 0 ? page.operations : operations);
    }

    public final Summary getInfo() {
        return this.info;
    }

    public final List<AccountOperation> getOperations() {
        return this.operations;
    }

    /**
     * The statement's opening balance, debit and credit turnovers, closing balance and currency,
     * and the value of the statement's flag filter as the server applied it.
     */
    public static final class Summary {
        private final BigDecimal balance;
        private final BigDecimal debit;
        private final BigDecimal credit;
        private final BigDecimal closingBalance;
        private final String currency;
        private final String flagValue;

        /**
         * Any null argument makes checkNotNullParameter throw before a field is set, so every
         * getter of a built Summary returns non-null.
         */
        public Summary(BigDecimal balance, BigDecimal debit, BigDecimal credit, BigDecimal closingBalance, String currency, String flagValue) {
            Intrinsics.checkNotNullParameter(balance, "balance");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            Intrinsics.checkNotNullParameter(closingBalance, "closingBalance");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(flagValue, "flagValue");
            this.balance = balance;
            this.debit = debit;
            this.credit = credit;
            this.closingBalance = closingBalance;
            this.currency = currency;
            this.flagValue = flagValue;
        }

        public final BigDecimal getBalance() {
            return this.balance;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        public final BigDecimal getCredit() {
            return this.credit;
        }

        public final BigDecimal getClosingBalance() {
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
