/*
 * Composes the settings screen for one activity. It reads the current state, keeps two callbacks
 * across recompositions in the composer's remembered values, and passes all three to
 * CurrencyRatesSettingsScreen. The refresh callback calls the presenter. The checkbox callback
 * calls back into the activity, which replaces the state and so causes the next composition.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import currency.rate.settings.CurrencyRatesSettingsScreenKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SettingsScreenContent extends Lambda implements Function2 {
    /**
     * The activity supplies both the state and the receivers of the two callbacks.
     */
    final CurrencyRatesSettingsActivity activity;

    SettingsScreenContent(CurrencyRatesSettingsActivity currencyRatesSettingsActivity) {
        super(2);
        this.activity = currencyRatesSettingsActivity;
    }

    public final void Content(Composer composer, int changed) {
        KFunction refreshAction;
        KFunction rateChecked;
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1549748830, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity.onCreate.<anonymous>.<anonymous> (CurrencyRatesSettingsActivity.kt:55)");
            }
            // Reading the activity's MutableState during composition subscribes this scope, so
            // each setState triggers a recomposition with the new value.
            CurrencyRatesSettingsState state = CurrencyRatesSettingsActivity.stateOf(this.activity);
            // The callbacks are created once and kept by the composer across recompositions
            composer.startReplaceableGroup(683104525);
            CurrencyRatesSettingsActivity currencyRatesSettingsActivity = this.activity;
            Object rememberedRefresh = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A new callback is built only when composer.rememberedValue() returns the Composer.Companion.getEmpty() value;
            // otherwise the kept object is reused.
            if (rememberedRefresh == companion.getEmpty()) {
                // getPresenter() is read only on this first pass, so the callback keeps whichever
                // presenter was set at that moment.
                rememberedRefresh = new RefreshRatesFunction(currencyRatesSettingsActivity.getPresenter());
                composer.updateRememberedValue(rememberedRefresh);
            }
            refreshAction = (KFunction) rememberedRefresh;
            composer.endReplaceableGroup();
            CurrencyRatesSettingsActivity currencyRatesSettingsActivity2 = this.activity;
            // A separate group gives the second callback its own remembered slot, apart from the
            // refresh callback's slot.
            composer.startReplaceableGroup(683104609);
            CurrencyRatesSettingsActivity currencyRatesSettingsActivity3 = currencyRatesSettingsActivity2;
            Object rememberedRateChecked = composer.rememberedValue();
            if (rememberedRateChecked == companion.getEmpty()) {
                // Bound to the activity rather than the presenter, so checkbox changes reach
                // updateRateSetting.
                rememberedRateChecked = new RateCheckedFunction(currencyRatesSettingsActivity3);
                composer.updateRememberedValue(rememberedRateChecked);
            }
            rateChecked = (KFunction) rememberedRateChecked;
            composer.endReplaceableGroup();
            // The same callback objects are passed on every recomposition, so
            // CurrencyRatesSettingsScreen receives unchanged function arguments.
            CurrencyRatesSettingsScreenKt.CurrencyRatesSettingsScreen(state, (Function0) refreshAction, (Function2) rateChecked, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Unpacks the Composer and the int flags, runs Content and returns Unit.
        Content((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }
}
