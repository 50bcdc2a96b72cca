package app.datasource;

import bindings.BankCurrencyRatesDs;
import bindings.CurrencyRatesSettingsDs;
import app.api.bindings.ExecuteBinding;
import component.CurrencyRatesDsComponent;

/**
 * Holds the bank rates source, the rate settings source, and the ExecuteBinding stored for
 * updating those settings.
 */
public final class CurrencyRatesDataSources implements CurrencyRatesDsComponent {
    private final BankCurrencyRatesDs bankCurrencyRatesDs;
    private final CurrencyRatesSettingsDs currencyRatesSettingsDs;
    /**
     * Typed only as the general ExecuteBinding, so the compiler accepts any ExecuteBinding here.
     * The field name is the only thing that ties it to the settings update.
     */
    private final ExecuteBinding updateCurrencyRatesSettingsDs;
    
    public CurrencyRatesDataSources(final BankCurrencyRatesDs bankCurrencyRatesDs, final CurrencyRatesSettingsDs currencyRatesSettingsDs, final ExecuteBinding updateCurrencyRatesSettingsDs) {
        qt.o_2.f(bankCurrencyRatesDs, "bankCurrencyRatesDs");
        qt.o_2.f(currencyRatesSettingsDs, "currencyRatesSettingsDs");
        qt.o_2.f(updateCurrencyRatesSettingsDs, "updateCurrencyRatesSettingsDs");
        this.bankCurrencyRatesDs = bankCurrencyRatesDs;
        this.currencyRatesSettingsDs = currencyRatesSettingsDs;
        this.updateCurrencyRatesSettingsDs = updateCurrencyRatesSettingsDs;
    }
    
    @Override
    public ExecuteBinding getUpdateCurrencyRatesSettingsDs() {
        return this.updateCurrencyRatesSettingsDs;
    }
    
    @Override
    public CurrencyRatesSettingsDs getCurrencyRatesSettingsDs() {
        return this.currencyRatesSettingsDs;
    }
    
    @Override
    public BankCurrencyRatesDs getBankCurrencyRatesDs() {
        return this.bankCurrencyRatesDs;
    }
}
