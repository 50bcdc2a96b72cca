/*
 * Lets a host receive a CurrencyRatesListFragment through onCurrencyRateSelected.
 */
package currencyrate;

import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListFragment;

public interface CurrencyRateCallback {
    void onCurrencyRateSelected(CurrencyRatesListFragment fragment);
}
