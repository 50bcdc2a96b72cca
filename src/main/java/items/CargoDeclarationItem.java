/*
 * Holds one cargo declaration as an immutable list item. id() keys it by name, and content() is
 * the hash of all three fields, so equal declarations always give equal content.
 */
package items;

import app.keys.ContentItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A cargo customs declaration a currency payment refers to: its name, and its amount (text, empty
 * when not given) in its currency.
 */
public final class CargoDeclarationItem implements ContentItem {
    private final String name;
    private final String amount;
    private final String currency;

    /**
     * Each argument is checked for null first. A null throws a NullPointerException that names the
     * parameter.
     */
    public CargoDeclarationItem(String name, String amount, String currency) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.name = name;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        // Two declarations with the same name share this id even when amount or currency differ;
        // content() is what changes between them.
        return this.name;
    }

    public final String getName() {
        return this.name;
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
        if (!(other instanceof CargoDeclarationItem)) {
            return false;
        }
        CargoDeclarationItem item = (CargoDeclarationItem) other;
        return Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.amount, item.amount) && Intrinsics.areEqual(this.currency, item.currency);
    }

    @Override
    public int hashCode() {
        // Combines name, amount and currency with the usual multiplier of 31, in that order, which
        // keeps it consistent with equals.
        return (((this.name.hashCode() * 31) + this.amount.hashCode()) * 31) + this.currency.hashCode();
    }
}
