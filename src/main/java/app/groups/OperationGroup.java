/*
 * Holds a per-currency summary of selected operations: a count, plus an amount and a currency kept
 * as display text. Equality, hashing and toString cover all three fields, so groups behave as
 * value objects in lists and sets.
 */
package app.groups;

import kotlin.jvm.internal.Intrinsics;

/**
 * The selected operations of one currency: how many there are and their total, already formatted.
 */
public final class OperationGroup {
    private final int count;
    private final String amount;
    private final String currency;

    public OperationGroup(int count, String amount, String currency) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.count = count;
        this.amount = amount;
        this.currency = currency;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationGroup)) {
            return false;
        }
        OperationGroup that = (OperationGroup) other;
        // Amounts compare as text, so the same sum formatted differently, such as 1 000,00 and
        // 1000,00, makes two unequal groups.
        return this.count == that.count && Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
        // Folds the three fields with the factor 31, so groups that are equal under equals give
        // equal hashes, as sets and maps need.
        return (((this.count * 31) + this.amount.hashCode()) * 31) + this.currency.hashCode();
    }

    @Override
    public String toString() {
        return "OperationGroup(count=" + this.count + ", amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
