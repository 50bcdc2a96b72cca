/*
 * Kotlin function object that inflates ActivitySbpQrCodeViewBinding from a LayoutInflater;
 * SbpQrCodeViewHostActivity passes its single INSTANCE to the BaseActivity constructor.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info;

import android.view.LayoutInflater;

import databinding.ActivitySbpQrCodeViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        super(1, ActivitySbpQrCodeViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySbpQrCodeViewBinding;", 0);
    }

    public final ActivitySbpQrCodeViewBinding invoke(LayoutInflater layoutInflater) {
        return ActivitySbpQrCodeViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
