/*
 * Lets a Dagger component obtain CurrencyRatesDataSources. create wraps three providers, and get
 * draws one value from each and hands them to newInstance. newInstance calls the constructor,
 * where the null checks run.
 */
package app.datasource;

import bindings.BankCurrencyRatesDs;
import bindings.CurrencyRatesSettingsDs;
import app.api.bindings.ExecuteBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CurrencyRatesDataSources from three providers held as Provider.
 */
public final class CurrencyRatesDataSourcesFactory implements Factory<CurrencyRatesDataSources>
{
  private final Provider<BankCurrencyRatesDs> bankCurrencyRatesDsProvider;
  
  private final Provider<CurrencyRatesSettingsDs> currencyRatesSettingsDsProvider;
  
  /**
   * Provider for the ExecuteBinding used as the settings update source. Its type is the only one
   * of the three from app.api.bindings.
   */
  private final Provider<ExecuteBinding> updateCurrencyRatesSettingsDsProvider;
  
  /**
   * There are no null checks here, so a null provider throws NullPointerException only when get
   * calls it.
   */
  public CurrencyRatesDataSourcesFactory(Provider<BankCurrencyRatesDs> bankCurrencyRatesDsProvider, Provider<CurrencyRatesSettingsDs> currencyRatesSettingsDsProvider, Provider<ExecuteBinding> updateCurrencyRatesSettingsDsProvider)
  {
    this.bankCurrencyRatesDsProvider = bankCurrencyRatesDsProvider;
    this.currencyRatesSettingsDsProvider = currencyRatesSettingsDsProvider;
    this.updateCurrencyRatesSettingsDsProvider = updateCurrencyRatesSettingsDsProvider;
  }
  
  public static CurrencyRatesDataSourcesFactory create(Provider<BankCurrencyRatesDs> bankCurrencyRatesDsProvider, Provider<CurrencyRatesSettingsDs> currencyRatesSettingsDsProvider, Provider<ExecuteBinding> updateCurrencyRatesSettingsDsProvider)
  {
    return new CurrencyRatesDataSourcesFactory(bankCurrencyRatesDsProvider, currencyRatesSettingsDsProvider, updateCurrencyRatesSettingsDsProvider);
  }
  
  public static CurrencyRatesDataSources newInstance(BankCurrencyRatesDs bankCurrencyRatesDs, CurrencyRatesSettingsDs currencyRatesSettingsDs, ExecuteBinding updateCurrencyRatesSettingsDs)
  {
    return new CurrencyRatesDataSources(bankCurrencyRatesDs, currencyRatesSettingsDs, updateCurrencyRatesSettingsDs);
  }
  
  @Override
  public CurrencyRatesDataSources get()
  {
    // Calls the providers in the order bank rates, settings, update, and a throw from one skips
    // the rest. Each call builds a new CurrencyRatesDataSources.
    return newInstance(this.bankCurrencyRatesDsProvider.get(), this.currencyRatesSettingsDsProvider.get(), this.updateCurrencyRatesSettingsDsProvider.get());
  }
}
