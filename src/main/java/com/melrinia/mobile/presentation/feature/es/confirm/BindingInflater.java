/*
 * Function object that turns a LayoutInflater into an ActivityConfirmCloudKeyBinding by calling
 * that binding's static inflate method. ConfirmCloudKeyActivity passes the shared INSTANCE to its
 * BaseActivity constructor.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import android.view.LayoutInflater;

import databinding.ActivityConfirmCloudKeyBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityConfirmCloudKeyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityConfirmCloudKeyBinding;", 0);
    }

    public final ActivityConfirmCloudKeyBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityConfirmCloudKeyBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point: it casts the argument and delegates to the typed invoke,
        // so an argument that is not a LayoutInflater fails with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
