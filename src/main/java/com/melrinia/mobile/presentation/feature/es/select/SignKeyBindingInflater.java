/*
 * Supplies SelectSignKeyActivity's BaseActivity constructor with a one-argument function that
 * builds ActivitySelectSignKeyBinding from a LayoutInflater via the binding's static inflate.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import android.view.LayoutInflater;

import app.databinding.ActivitySelectSignKeyBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SignKeyBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because the reference binds no receiver; the activity
     * constructor passes this INSTANCE.
     */
    public static final SignKeyBindingInflater INSTANCE = new SignKeyBindingInflater();

    SignKeyBindingInflater() {
        super(1, ActivitySelectSignKeyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySelectSignKeyBinding;", 0);
    }

    public final ActivitySelectSignKeyBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySelectSignKeyBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point: an argument of any other type fails the cast, and null
        // fails the p0 check in the typed overload.
        return invoke((LayoutInflater) p0);
    }
}
