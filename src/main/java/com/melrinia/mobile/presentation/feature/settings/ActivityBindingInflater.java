/*
 * Supplies the view-binding inflation step for the settings host screen as a shared function
 * object. SettingsGroupActivity passes INSTANCE to its base class. The typed invoke rejects a null
 * LayoutInflater and then delegates to ActivityFragmentToolbarBinding.inflate.
 */
package com.melrinia.mobile.presentation.feature.settings;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityFragmentToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
        super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
    }

    public final ActivityFragmentToolbarBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityFragmentToolbarBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped Function1 entry point. It casts its argument, so anything other than
        // a LayoutInflater fails with ClassCastException before inflation.
        return invoke((LayoutInflater) p0);
    }
}
