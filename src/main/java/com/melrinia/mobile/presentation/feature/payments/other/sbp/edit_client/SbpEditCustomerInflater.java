/*
 * Function object that inflates ActivitySbpEditCustomerBinding from a LayoutInflater;
 * SbpEditCustomerAcitvity passes its single instance to the base activity as the layout factory.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client;

import android.view.LayoutInflater;

import app.databinding.ActivitySbpEditCustomerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SbpEditCustomerInflater extends FunctionReferenceImpl implements Function1 {

    public static final SbpEditCustomerInflater INSTANCE = new SbpEditCustomerInflater();

    SbpEditCustomerInflater() {
        // Arity 1 plus the name and signature strings identify
        // ActivitySbpEditCustomerBinding.inflate as the referenced function.
        super(1, ActivitySbpEditCustomerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySbpEditCustomerBinding;", 0);
    }

    public final ActivitySbpEditCustomerBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivitySbpEditCustomerBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point: the cast throws ClassCastException for any argument that is not a
        // LayoutInflater.
        return invoke((LayoutInflater) p0);
    }
}
