/*
 * Assigns the given presenter straight to the activity's presenter field through one static
 * method, keeping no state of its own.
 */
package currency.rate.settings;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity;

import ratesettings.SettingsPresenter;

public final class CurrencyRatesSettingsBinder {

    //region methods
    public static void injectPresenter(CurrencyRatesSettingsActivity activity, SettingsPresenter presenter) {
        activity.presenter = presenter;
    }
//endregion
}
