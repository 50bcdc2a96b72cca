/*
 * Declares the injection entry point that supplies dependencies to the currency rates settings
 * activity.
 */
package currency.inject;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity;

public interface CurrencyRatesSettingsInjector {

   void inject(CurrencyRatesSettingsActivity activity);
}
