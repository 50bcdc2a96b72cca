/*
 * Wraps ActivityFragmentToolbarBinding.inflate as a one-argument function, shared through
 * INSTANCE, which SettingsPinActivity hands to its base class. The untyped invoke casts its
 * argument to LayoutInflater and calls the typed one, which throws on null before any layout is
 * inflated.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityFragmentToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SettingsPinInflater extends FunctionReferenceImpl implements Function1 {
    public static final SettingsPinInflater INSTANCE = new SettingsPinInflater();

    SettingsPinInflater() {
        super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
    }

    public final ActivityFragmentToolbarBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityFragmentToolbarBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
