/*
 * Holds the bank currency rates, rates settings and settings update sources for
 * CurrencyRatesDsComponent. Each is null-checked at construction, and three @Override getters
 * return the stored references.
 */
package app.datasource;

import bindings.BankCurrencyRatesDs;
import bindings.CurrencyRatesSettingsDs;
import app.api.bindings.ExecuteBinding;
import component.CurrencyRatesDsComponent;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRatesDataSources implements CurrencyRatesDsComponent {
    private final BankCurrencyRatesDs bankCurrencyRatesDs;
    private final CurrencyRatesSettingsDs currencyRatesSettingsDs;
    /**
     * Typed by ExecuteBinding from app.api.bindings, whose name does not mention currency rates.
     * Only the name updateCurrencyRatesSettingsDs and its getter mark its role.
     */
    private final ExecuteBinding updateCurrencyRatesSettingsDs;
    
    /**
     * The three parameter types differ, so swapped arguments fail to compile. A null argument
     * throws before any field is assigned.
     */
    public CurrencyRatesDataSources(final BankCurrencyRatesDs bankCurrencyRatesDs, final CurrencyRatesSettingsDs currencyRatesSettingsDs, final ExecuteBinding updateCurrencyRatesSettingsDs) {
        Intrinsics.checkNotNullParameter(bankCurrencyRatesDs, "bankCurrencyRatesDs");
        Intrinsics.checkNotNullParameter(currencyRatesSettingsDs, "currencyRatesSettingsDs");
        Intrinsics.checkNotNullParameter(updateCurrencyRatesSettingsDs, "updateCurrencyRatesSettingsDs");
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
