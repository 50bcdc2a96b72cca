/*
 * Gives the binding's static inflate the Function1 shape that the base activity accepts, through
 * one shared INSTANCE. The untyped invoke casts its argument to LayoutInflater and calls the typed
 * one, which checks for null first, so a null argument fails before any layout work.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityComposeTypeFirstBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A reference to ActivityComposeTypeFirstBinding.inflate(LayoutInflater), used as the binding
 * factory for LanleNixActivity.
 */
final class LanleNixInflater extends FunctionReferenceImpl implements Function1 {
    public static final LanleNixInflater INSTANCE = new LanleNixInflater();

    LanleNixInflater() {
        super(1, ActivityComposeTypeFirstBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeFirstBinding;", 0);
    }

    public final ActivityComposeTypeFirstBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityComposeTypeFirstBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
