/*
 * Gives BaseActivity the layout inflater for the PIN confirm screen: one shared function object
 * that turns a LayoutInflater into a new ActivityPinConfirmBinding.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import android.view.LayoutInflater;

import app.databinding.ActivityPinConfirmBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PinBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PinBindingInflater INSTANCE = new PinBindingInflater();

    PinBindingInflater() {
        super(1, ActivityPinConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPinConfirmBinding;", 0);
    }

    public final ActivityPinConfirmBinding invoke(LayoutInflater p0) {
        return ActivityPinConfirmBinding.inflate(p0);
    }

    /**
     * Untyped Function1 entry point. It casts the argument, so anything other than a
     * LayoutInflater throws ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
