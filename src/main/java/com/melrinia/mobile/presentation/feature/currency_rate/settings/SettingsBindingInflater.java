/*
 * Adapts ActivityComposeTypeThirdBinding.inflate to a one-argument function object. Its single
 * INSTANCE is the binding factory given to the settings activity's base class.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import android.view.LayoutInflater;

import app.databinding.ActivityComposeTypeThirdBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

final class SettingsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

    SettingsBindingInflater() {
        super(1, ActivityComposeTypeThirdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeThirdBinding;", 0);
    }

    public final ActivityComposeTypeThirdBinding invoke(LayoutInflater p0) {
        return ActivityComposeTypeThirdBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument to LayoutInflater and calls the typed
        // overload. An argument of any other type fails with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
