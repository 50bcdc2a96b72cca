/*
 * Holds four strings for a chart header: debit total, credit total, incoming balance and currency,
 * all kept as text exactly as passed. The constructor rejects null for each field, so hashCode can
 * call hashCode on every field directly. equals and hashCode use the fields in the same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChartHeaderModel {

    private final String totalDebit;
    private final String totalCredit;
    private final String inBalance;
    private final String currency;

    public ChartHeaderModel(
        String totalDebit,
        String totalCredit,
        String inBalance,
        String currency
    ) {
        // All four checks run before any assignment, so a null in any position throws and leaves
        // no partly built object.
        Intrinsics.checkNotNullParameter(totalDebit, "totalDebit");
        Intrinsics.checkNotNullParameter(totalCredit, "totalCredit");
        Intrinsics.checkNotNullParameter(inBalance, "inBalance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.totalDebit = totalDebit;
        this.totalCredit = totalCredit;
        this.inBalance = inBalance;
        this.currency = currency;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getInBalance() {
        return this.inBalance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartHeaderModel)) {
            return false;
        }
        ChartHeaderModel chartHeaderModel = (ChartHeaderModel) obj;
        if (!Intrinsics.areEqual(this.totalDebit, chartHeaderModel.totalDebit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCredit, chartHeaderModel.totalCredit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inBalance, chartHeaderModel.inBalance)) {
            return false;
        }
        return Intrinsics.areEqual(this.currency, chartHeaderModel.currency);
    }

    public int hashCode() {
        // Needs no null guards because the constructor forbids null; the mixing order matches
        // equals, so equal headers hash alike.
        return (((((this.totalDebit.hashCode() * 31) + this.totalCredit.hashCode()) * 31) + this.inBalance.hashCode()) * 31) + this.currency.hashCode();
    }

    public String toString() {
        return "ChartHeaderModel(totalDebit=" + this.totalDebit + ", totalCredit=" + this.totalCredit + ", inBalance=" + this.inBalance + ", currency=" + this.currency + ")";
    }
}
