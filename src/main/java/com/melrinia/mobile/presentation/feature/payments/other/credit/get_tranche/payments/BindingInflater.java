/*
 * Supplies FragmentSelectPaymentOrderBinding.inflate as a one-argument function object. INSTANCE
 * shares it, and SelectPaymentOrderFragment hands it to its base class to create its view binding.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import android.view.LayoutInflater;

import databinding.FragmentSelectPaymentOrderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public final FragmentSelectPaymentOrderBinding invoke(LayoutInflater p1) {
        // Fails fast with a null-parameter exception before inflating when the inflater is null.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FragmentSelectPaymentOrderBinding.inflate(p1);
    }

    BindingInflater() {
        super(1, FragmentSelectPaymentOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelectPaymentOrderBinding;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the generic entry point; an argument that is not a LayoutInflater throws
        // ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
