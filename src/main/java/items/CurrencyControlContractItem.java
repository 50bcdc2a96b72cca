/*
 * Describes one currency control contract row. getTitle turns the stored string resource into text
 * through a Context. id() is the resource id, and content() hashes the label, currency and default
 * text together, so a change to any of them changes the content.
 */
package items;

import android.content.Context;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a currency control contract: its label (a string resource), the currency it is kept
 * in and the text shown when that currency is empty.
 */
public class CurrencyControlContractItem implements ContentItem {
    private final int titleRes;
    private final String currency;
    private final String defaultValue;

    /**
     * Only defaultValue is checked for null. currency may be null, and equals and hashCode allow
     * for that.
     */
    public CurrencyControlContractItem(int titleRes, String currency, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.titleRes = titleRes;
        this.currency = currency;
        this.defaultValue = defaultValue;
    }

    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The label is looked up on each call, so it follows the context's current language rather
        // than a text fixed at construction.
        String title = context.getString(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        // Rows built with the same title resource share an id, whatever their currency.
        return Integer.valueOf(this.titleRes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyControlContractItem)) {
            return false;
        }
        CurrencyControlContractItem item = (CurrencyControlContractItem) other;
        // The resource ids are compared as ints. The strings are compared with null-aware
        // equality, so two null currencies match.
        return this.titleRes == item.titleRes && Intrinsics.areEqual(this.currency, item.currency)
                && Intrinsics.areEqual(this.defaultValue, item.defaultValue);
    }

    @Override
    public int hashCode() {
        // A null currency adds 0. For example, with currency null the result is hash(titleRes) *
        // 31 * 31 + defaultValue.hashCode().
        return (Integer.hashCode(this.titleRes) * 31 + (this.currency == null ? 0 : this.currency.hashCode())) * 31
                + this.defaultValue.hashCode();
    }
}
