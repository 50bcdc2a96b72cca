package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import ratesettings.SettingsPresenter;

import bt.z_2;

import qt.l_2;

/**
 * Zero-argument callback bound to the presenter passed in; calls to c() always go to that
 * presenter, even if the activity's presenter is replaced later.
 */
final class RefreshRatesFunction extends l_2 implements pt.a_2 {
    RefreshRatesFunction(Object obj) {
        super(0, obj, SettingsPresenter.class, "onRefreshRatesSettings", "onRefreshRatesSettings()V", 0);
    }

    @Override
    public Object c() {
        refreshRatesSettings();
        return z_2.a;
    }

    public final void refreshRatesSettings() {
        ((SettingsPresenter) this.b).onRefreshRatesSettings();
    }
}
