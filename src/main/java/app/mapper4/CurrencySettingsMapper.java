package app.mapper4;

import api.response.CurrencyRatesSettings;
import app.mapper2.ListMapper;
import app.model.CurrencyRatesSettingModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The currency rates settings as the server lists them, one model per pair: the currency code and
 * the alternative code go as the model's code and name (the save sends them back as the pair's
 * two currencies). The server lists the pairs the rates board shows, so each one is enabled (1).
 */
public final class CurrencySettingsMapper extends ListMapper<CurrencyRatesSettings.Setting, CurrencyRatesSettingModel> {
    public static final CurrencySettingsMapper INSTANCE = new CurrencySettingsMapper();

    private CurrencySettingsMapper() {
    }

    @Override
    public CurrencyRatesSettingModel map(CurrencyRatesSettings.Setting from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new CurrencyRatesSettingModel(from.getCurrencyCode(), from.getAlternativeCode(), 1);
    }
}
