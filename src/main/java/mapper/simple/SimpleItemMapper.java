/*
 * Maps a currency-rate setting model to its list item, copying code and name and turning the
 * integer enabled flag into a boolean.
 */
package mapper.simple;

import app.currency.CurrencyRateSettingsItem;
import app.mapper2.ListMapper;
import app.model.CurrencyRatesSettingModel;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleItemMapper extends ListMapper<CurrencyRatesSettingModel, CurrencyRateSettingsItem> {

    public static final SimpleItemMapper INSTANCE = new SimpleItemMapper();

    private SimpleItemMapper() {
    }

    @Override
    public CurrencyRateSettingsItem map(CurrencyRatesSettingModel e) {
        Intrinsics.checkNotNullParameter(e, "from");
        // Only exactly 1 counts as enabled; 0, 2 or -1 give false.
        return new CurrencyRateSettingsItem(e.getCode(), e.getName(), e.getEnabled() == 1);
    }
}
