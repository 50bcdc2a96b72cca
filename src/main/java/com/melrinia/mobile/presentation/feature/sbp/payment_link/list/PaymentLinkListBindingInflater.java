/*
 * Kotlin function object that inflates FragmentSbpB2bPaymentLinksBinding from a LayoutInflater;
 * PaymentLinkListFragment passes its single INSTANCE to the BaseFragment constructor.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import android.view.LayoutInflater;

import databinding.FragmentSbpB2bPaymentLinksBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PaymentLinkListBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PaymentLinkListBindingInflater INSTANCE = new PaymentLinkListBindingInflater();

    PaymentLinkListBindingInflater() {
        // The arity 1, owner class, method name and JVM signature describe the referenced inflate
        // method to the Kotlin reflection runtime.
        super(1, FragmentSbpB2bPaymentLinksBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpB2bPaymentLinksBinding;", 0);
    }

    public final FragmentSbpB2bPaymentLinksBinding invoke(LayoutInflater layoutInflater) {
        return FragmentSbpB2bPaymentLinksBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
