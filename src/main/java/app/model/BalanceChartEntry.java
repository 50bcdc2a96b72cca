/*
 * Immutable value for one point of a balance chart: a date, debit, credit and rest amounts as
 * BigDecimal, and a currency string. Values are checked once in the constructor and then only read
 * through getters, while equality, hashing and the text form all cover the same five fields.
 */
package app.model;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceChartEntry {

    private final Date date;

    private final BigDecimal debit;

    private final BigDecimal credit;

    private final BigDecimal rest;

    private final String currency;

    /**
     * Only date may be null; each of the other four arguments is checked, and a null one makes
     * construction throw before any field is set.
     */
    public BalanceChartEntry(
            Date date,
            BigDecimal debit,
            BigDecimal credit,
            BigDecimal rest,
            String currency
    ) {
        Intrinsics.checkNotNullParameter(debit, "debit");
        Intrinsics.checkNotNullParameter(credit, "credit");
        Intrinsics.checkNotNullParameter(rest, "rest");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.date = date;
        this.debit = debit;
        this.credit = credit;
        this.rest = rest;
        this.currency = currency;
    }

    public final BigDecimal getCredit() {
        return this.credit;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Date getDate() {
        return this.date;
    }

    public final BigDecimal getDebit() {
        return this.debit;
    }

    public final BigDecimal getRest() {
        return this.rest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceChartEntry)) {
            return false;
        }
        BalanceChartEntry balanceChartEntry = (BalanceChartEntry) other;
        // BigDecimal equality also compares scale, so a debit of 1.0 and one of 1.00 make two
        // entries unequal; areEqual treats two null dates as equal.
        return Intrinsics.areEqual(this.date, balanceChartEntry.date) &&
                Intrinsics.areEqual(this.debit, balanceChartEntry.debit) &&
                Intrinsics.areEqual(this.credit, balanceChartEntry.credit) &&
                Intrinsics.areEqual(this.rest, balanceChartEntry.rest) &&
                Intrinsics.areEqual(this.currency, balanceChartEntry.currency);
    }

    @Override
    public int hashCode() {
        Date date = this.date;
        // A null date adds 0, and the rest is the multiply-by-31 chain over the same fields equals
        // uses, so equal entries hash alike; BigDecimal hashing also depends on scale, which keeps
        // it in line with equals.
        return (((((((date == null ? 0 : date.hashCode()) * 31) + this.debit.hashCode()) * 31) +
                this.credit.hashCode()) * 31) + this.rest.hashCode()) * 31 + this.currency.hashCode();
    }

    @Override
    public String toString() {
        Date date = this.date;
        BigDecimal debit = this.debit;
        BigDecimal credit = this.credit;
        BigDecimal rest = this.rest;
        String currency = this.currency;
        return "SaldoChartModel(date=" + date + ", debit=" + debit + ", credit=" + credit + ", rest=" + rest + ", currency=" + currency + ")";
    }

}
