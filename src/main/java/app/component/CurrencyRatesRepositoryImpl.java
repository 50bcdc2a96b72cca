/*
 * Serves the currency rates use case three sources from the currency rates component: the settings
 * update, the settings read and the bank's rates. None is stored; each getter asks the component
 * when it is called.
 */
package app.component;

import app.api.bindings.ExecuteBinding;
import bindings.BankCurrencyRatesDs;
import bindings.CurrencyRatesSettingsDs;
import component.CurrencyRatesDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The currency rates repository over the currency rate data sources.
 */
public final class CurrencyRatesRepositoryImpl implements ServiceGroup29 {
    private final CurrencyRatesDsComponent dataSources;

    public CurrencyRatesRepositoryImpl(CurrencyRatesDsComponent dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public ExecuteBinding getProvider1() {
        // The settings update is handed out typed as the generic execute binding, not as a
        // settings-specific type.
        return this.dataSources.getUpdateCurrencyRatesSettingsDs();
    }

    @Override
    public CurrencyRatesSettingsDs getProvider2() {
        return this.dataSources.getCurrencyRatesSettingsDs();
    }

    @Override
    public BankCurrencyRatesDs getProvider3() {
        return this.dataSources.getBankCurrencyRatesDs();
    }
}
