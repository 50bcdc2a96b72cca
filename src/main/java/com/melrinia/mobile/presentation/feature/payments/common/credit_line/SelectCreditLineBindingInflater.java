/*
 * Exposes FragmentSelectCreditLineBinding.inflate as a one-argument Kotlin function. A single
 * shared INSTANCE is passed to the BaseFragment constructor so the base class can inflate the view
 * binding.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentSelectCreditLineBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final  class SelectCreditLineBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SelectCreditLineBindingInflater INSTANCE = new SelectCreditLineBindingInflater();

    SelectCreditLineBindingInflater() {
        super(1, FragmentSelectCreditLineBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelectCreditLineBinding;", 0);
    }

    public final FragmentSelectCreditLineBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSelectCreditLineBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast accepts only a LayoutInflater, and the typed overload then rejects null before
        // inflating.
        return invoke((LayoutInflater) p0);
    }
}
