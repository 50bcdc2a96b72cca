package ratesettings;

import app.base.BaseView;
import app.currency.CurrencyRateSettingsItem;
import java.util.List;

/**
 * The currency rates settings screen: the currency pairs the client may show in the rates, each
 * checked or not. close ends the screen once the settings are saved.
 */
public interface SettingsView extends BaseView {
    void showRatesSettings(List<CurrencyRateSettingsItem> ratesSettings);

    void close();
}
