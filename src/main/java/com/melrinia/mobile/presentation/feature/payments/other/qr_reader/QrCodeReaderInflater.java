/*
 * Function object that inflates ActivityQrCodeReaderBinding from a LayoutInflater;
 * QrCodeReaderActivity passes its single instance to the base activity as the layout factory.
 */
package com.melrinia.mobile.presentation.feature.payments.other.qr_reader;

import android.view.LayoutInflater;

import app.databinding.ActivityQrCodeReaderBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class QrCodeReaderInflater extends FunctionReferenceImpl implements Function1 {
    public static final QrCodeReaderInflater INSTANCE = new QrCodeReaderInflater();

    QrCodeReaderInflater() {
        // Arity 1 plus the name and signature strings identify ActivityQrCodeReaderBinding.inflate
        // as the referenced function.
        super(1, ActivityQrCodeReaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityQrCodeReaderBinding;", 0);
    }

    public final ActivityQrCodeReaderBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityQrCodeReaderBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point: an argument that is not a LayoutInflater throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
