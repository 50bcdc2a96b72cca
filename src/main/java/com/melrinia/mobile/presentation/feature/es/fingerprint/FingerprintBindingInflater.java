/*
 * Function object that turns a LayoutInflater into an ActivitySetFingerprintEsPasswordBinding by
 * calling that binding's static inflate method. SetFingerprintEsPasswordFragment passes the shared
 * INSTANCE to its BaseFragment constructor.
 */
package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.view.LayoutInflater;

import databinding.ActivitySetFingerprintEsPasswordBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class FingerprintBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FingerprintBindingInflater INSTANCE = new FingerprintBindingInflater();

    FingerprintBindingInflater() {
        super(1, ActivitySetFingerprintEsPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySetFingerprintEsPasswordBinding;", 0);
    }

    public final ActivitySetFingerprintEsPasswordBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySetFingerprintEsPasswordBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point: it casts the argument and delegates to the typed invoke,
        // so an argument that is not a LayoutInflater fails with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
