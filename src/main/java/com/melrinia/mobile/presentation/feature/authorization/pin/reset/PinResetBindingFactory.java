/*
 * Kotlin function reference to ActivityPinResetBinding.inflate, handed to BaseActivity as the
 * factory that builds the PIN reset screen's view binding from a LayoutInflater; the single
 * INSTANCE is shared by every PinResetActivity.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import android.view.LayoutInflater;

import app.databinding.ActivityPinResetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PinResetBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final PinResetBindingFactory INSTANCE = new PinResetBindingFactory();

    PinResetBindingFactory() {
        super(1, ActivityPinResetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPinResetBinding;", 0);
    }

    public final ActivityPinResetBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityPinResetBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point; the cast throws ClassCastException if anything other than
        // a LayoutInflater is passed.
        return invoke((LayoutInflater) p0);
    }
}
