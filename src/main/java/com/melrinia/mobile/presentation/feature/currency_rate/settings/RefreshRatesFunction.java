package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import ratesettings.SettingsPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback bound to the presenter passed in; calls to invoke() always go to that
 * presenter, even if the activity's presenter is replaced later.
 */
final class RefreshRatesFunction extends FunctionReferenceImpl implements Function0 {
    RefreshRatesFunction(Object obj) {
        super(0, obj, SettingsPresenter.class, "onRefreshRatesSettings", "onRefreshRatesSettings()V", 0);
    }

    @Override
    public Object invoke() {
        refreshRatesSettings();
        return Unit.INSTANCE;
    }

    public final void refreshRatesSettings() {
        ((SettingsPresenter) this.receiver).onRefreshRatesSettings();
    }
}
