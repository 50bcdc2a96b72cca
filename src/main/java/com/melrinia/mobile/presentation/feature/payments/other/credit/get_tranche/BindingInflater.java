/*
 * Supplies the screen's view-binding factory as a Kotlin function that maps a LayoutInflater to
 * ActivityCreditTrancheBinding.inflate. One shared instance is used, and the untyped invoke casts
 * its argument and delegates to the typed one.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import android.view.LayoutInflater;

import databinding.ActivityCreditTrancheBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater instance;

    BindingInflater() {
        super(1, ActivityCreditTrancheBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityCreditTrancheBinding;", 0);
    }

    public final ActivityCreditTrancheBinding invoke(LayoutInflater p1) {
        return ActivityCreditTrancheBinding.inflate(p1);
    }

    static {
        // Created once when the class loads, so every caller shares the same stateless instance.
        BindingInflater inflater = new BindingInflater();
        instance = inflater;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
