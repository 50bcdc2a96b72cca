/*
 * Key selector for the rate list: returns each item's id() as its LazyColumn key, so rows keep
 * their identity when items move. A null item fails the parameter check.
 */
package currency.rate.settings;

import app.currency.CurrencyRateSettingsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemIdSelector extends Lambda<Object> implements Function1<CurrencyRateSettingsItem, Object> {
    public static final ItemIdSelector INSTANCE = new ItemIdSelector();

    ItemIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(CurrencyRateSettingsItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id();
    }
}
