package component;

import app.api.bindings.ExecuteBinding;
import bindings.BankCurrencyRatesDs;
import bindings.CurrencyRatesSettingsDs;

/**
 * The currency rate data sources: the bank's rates and the client's rate settings.
 */
public interface CurrencyRatesDsComponent {
    BankCurrencyRatesDs getBankCurrencyRatesDs();

    CurrencyRatesSettingsDs getCurrencyRatesSettingsDs();

    ExecuteBinding getUpdateCurrencyRatesSettingsDs();
}
