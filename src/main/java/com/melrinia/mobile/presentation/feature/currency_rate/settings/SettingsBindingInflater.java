package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import android.view.LayoutInflater;

import app.databinding.ActivityComposeTypeThirdBinding;

import qt.l_2;

/**
 * Stateless single instance that inflates the settings binding from a LayoutInflater alone.
 */
final class SettingsBindingInflater extends l_2 implements pt.l_2<LayoutInflater, ActivityComposeTypeThirdBinding> {
    public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

    SettingsBindingInflater() {
        super(1, ActivityComposeTypeThirdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeThirdBinding;", 0);
    }

    @Override
    public final ActivityComposeTypeThirdBinding i(LayoutInflater p0) {
        return ActivityComposeTypeThirdBinding.inflate(p0);
    }
}
