/*
 * Immutable value object for one currency pair row in rate settings, holding source and target
 * codes and a checked flag. A content list tells rows apart by two keys: id names the row by its
 * currency pair, while content changes whenever any field changes, the flag included. Equality and
 * hashing compare all three fields.
 */
package app.currency;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateSettingsItem implements ContentItem {

    private final String currencyFrom;
    private final String currencyTo;
    private final boolean isChecked;

    public CurrencyRateSettingsItem(String currencyFrom, String currencyTo, boolean isChecked) {
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.isChecked = isChecked;
    }

    @Override
    public Integer content() {
        // Reuses the hash of all three fields, so toggling isChecked yields a new content value
        // while id stays the same; distinct items can still share a hash.
        return hashCode();
    }

    public final String getCurrencyFrom() {
        return this.currencyFrom;
    }

    public final String getCurrencyTo() {
        return this.currencyTo;
    }

    @Override
    public String id() {
        // Plain concatenation without a separator, so "USD" and "EUR" give "USDEUR"; isChecked
        // plays no part.
        return this.currencyFrom + this.currencyTo;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination (from * 31 + to) * 31 + flag, where Boolean.hashCode
        // is 1231 for true and 1237 for false.
        return (((this.currencyFrom.hashCode() * 31) + this.currencyTo.hashCode()) * 31) + Boolean.hashCode(this.isChecked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyRateSettingsItem)) {
            return false;
        }
        CurrencyRateSettingsItem other = (CurrencyRateSettingsItem) obj;
        if (!Intrinsics.areEqual(this.currencyFrom, other.currencyFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyTo, other.currencyTo)) {
            return false;
        }
        return this.isChecked == other.isChecked;
    }

    @Override
    public String toString() {
        return "CurrencyRateSettingsItemModel(currencyFrom=" + this.currencyFrom + ", currencyTo=" + this.currencyTo + ", isChecked=" + this.isChecked + ")";
    }

    public final CurrencyRateSettingsItem copy(String currencyFrom, String currencyTo, boolean isChecked) {
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        return new CurrencyRateSettingsItem(currencyFrom, currencyTo, isChecked);
    }

    /**
     * Each set bit of i replaces one argument with this item's own value: 1 currencyFrom, 2
     * currencyTo, 4 isChecked. For example i = 3 keeps both currencies and applies the passed
     * isChecked; obj is ignored.
     */
    public static /* synthetic */ CurrencyRateSettingsItem copy$default(CurrencyRateSettingsItem item, String currencyFrom, String currencyTo, boolean isChecked, int i, Object obj) {
        if ((i & 1) != 0) {
            currencyFrom = item.currencyFrom;
        }
        if ((i & 2) != 0) {
            currencyTo = item.currencyTo;
        }
        if ((i & 4) != 0) {
            isChecked = item.isChecked;
        }
        return item.copy(currencyFrom, currencyTo, isChecked);
    }
}
