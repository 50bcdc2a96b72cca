package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import currency.rate.settings.CurrencyRatesSettingsScreenKt;

import bt.z_2;

import i0.l_2;
import i0.o_2;

import qt.p;

import xt.d_2;

/**
 * Draws the settings screen from the activity's current state and passes it the refresh and check
 * callbacks.
 */
final class SettingsScreenContent extends p implements pt.p {
    final CurrencyRatesSettingsActivity activity;

    SettingsScreenContent(CurrencyRatesSettingsActivity currencyRatesSettingsActivity) {
        super(2);
        this.activity = currencyRatesSettingsActivity;
    }

    public final void Content(l_2 composer, int changed) {
        d_2 refreshAction;
        d_2 rateChecked;
        if ((changed & 11) == 2 && composer.r()) {
            composer.y();
        } else {
            if (o_2.I()) {
                o_2.U(-1549748830, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity.onCreate.<anonymous>.<anonymous> (CurrencyRatesSettingsActivity.kt:55)");
            }
            // The state is read on every pass, so each setState change is seen on the next pass.
            CurrencyRatesSettingsState state = CurrencyRatesSettingsActivity.stateOf(this.activity);
            // The callbacks are created once and kept by the composer across recompositions
            composer.e(683104525);
            CurrencyRatesSettingsActivity currencyRatesSettingsActivity = this.activity;
            Object obj = composer.f();
            l_2.a_2 companion = l_2.a;
            // A new callback is built only when composer.f() returns the l_2.a.a() value;
            // otherwise the kept object is reused.
            if (obj == companion.a()) {
                obj = new RefreshRatesFunction(currencyRatesSettingsActivity.getPresenter());
                composer.G(obj);
            }
            refreshAction = (d_2) obj;
            composer.L();
            CurrencyRatesSettingsActivity currencyRatesSettingsActivity2 = this.activity;
            // The check callback uses its own key, distinct from the one for refresh, so the two
            // kept objects do not mix.
            composer.e(683104609);
            CurrencyRatesSettingsActivity currencyRatesSettingsActivity3 = currencyRatesSettingsActivity2;
            Object obj2 = composer.f();
            if (obj2 == companion.a()) {
                obj2 = new RateCheckedFunction(currencyRatesSettingsActivity3);
                composer.G(obj2);
            }
            rateChecked = (d_2) obj2;
            composer.L();
            CurrencyRatesSettingsScreenKt.CurrencyRatesSettingsScreen(state, (pt.a_2) refreshAction, (pt.p) rateChecked, composer, 432, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object p(Object obj, Object obj1) {
        Content((l_2) obj, ((Number) obj1).intValue());
        return z_2.a;
    }
}
