/*
 * Shared do-nothing toggle used when the screen gets no rate toggle callback.
 */
package currency.rate.settings;

import app.currency.CurrencyRateSettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpRateToggle extends Lambda<Unit> implements Function2<CurrencyRateSettingsItem, Boolean, Unit> {
    public static final NoOpRateToggle INSTANCE = new NoOpRateToggle();

    NoOpRateToggle() {
        super(2);
    }

    public final void onToggle(CurrencyRateSettingsItem currencyRateSettingsItem, boolean checked) {
        // Only checks that the item is non-null; the checked value is ignored and nothing else
        // happens.
        Intrinsics.checkNotNullParameter(currencyRateSettingsItem, "<anonymous parameter 0>");
    }

    @Override
    public Unit invoke(CurrencyRateSettingsItem item, Boolean checked) {
        onToggle(item, checked);
        return Unit.INSTANCE;
    }
}
