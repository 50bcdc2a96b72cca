/*
 * Wraps the activity's onRateChecked as a two-argument callback bound to one activity instance.
 * The Compose screen can then report a checkbox change as an item plus a boolean without knowing
 * the activity type.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import app.currency.CurrencyRateSettingsItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RateCheckedFunction extends FunctionReferenceImpl implements Function2 {
    RateCheckedFunction(Object obj) {
        super(2, obj, CurrencyRatesSettingsActivity.class, "onRateChecked", "onRateChecked(Lcom/melrinia/mobile/presentation/feature/currency_rate/settings/adapter/model/CurrencyRateSettingsItemModel;Z)V", 0);
    }

    public final void invokeRateChecked(CurrencyRateSettingsItem p0, boolean p1) {
        // The stored receiver is cast back to the activity it was bound to at construction.
        CurrencyRatesSettingsActivity.onRateChecked((CurrencyRatesSettingsActivity) this.receiver, p0, p1);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The boolean arrives boxed and is unboxed before forwarding; the call always returns
        // Unit.
        invokeRateChecked((CurrencyRateSettingsItem) p0, ((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
