/*
 * Kotlin function reference to ActivityPinSetBinding.inflate, handed to BaseActivity as the
 * factory that builds the PIN setup screen's view binding from a LayoutInflater; one shared
 * INSTANCE serves every PinSetActivity.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import android.view.LayoutInflater;

import app.databinding.ActivityPinSetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PinSetBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final PinSetBindingFactory INSTANCE = new PinSetBindingFactory();

    PinSetBindingFactory() {
        super(1, ActivityPinSetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPinSetBinding;", 0);
    }

    public final ActivityPinSetBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityPinSetBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point; the cast throws ClassCastException for any argument that
        // is not a LayoutInflater.
        return invoke((LayoutInflater) p0);
    }
}
