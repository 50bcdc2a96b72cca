package app.component;

import app.api.bindings.ExecuteBinding;
import bindings.BankCurrencyRatesDs;
import bindings.CurrencyRatesSettingsDs;

/**
 * Bank currency rates and the client's rate settings as the rate screens see them.
 */
public interface ServiceGroup29 {
    ExecuteBinding getProvider1();

    CurrencyRatesSettingsDs getProvider2();

    BankCurrencyRatesDs getProvider3();
}
