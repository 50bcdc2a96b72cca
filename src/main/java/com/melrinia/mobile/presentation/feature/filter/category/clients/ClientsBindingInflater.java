/*
 * Wraps FragmentClientsFilterBinding.inflate as a one-argument Kotlin function.
 * ClientsFilterFragment passes the singleton INSTANCE to its base class so that the base class can
 * inflate the view binding.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.view.LayoutInflater;

import databinding.FragmentClientsFilterBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ClientsBindingInflater INSTANCE = new ClientsBindingInflater();

    ClientsBindingInflater() {
        super(1, FragmentClientsFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentClientsFilterBinding;", 0);
    }

    public final FragmentClientsFilterBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentClientsFilterBinding.inflate(p0);
    }


    @Override
    public Object invoke(Object p0) {
        // The untyped Function1 entry casts its argument and delegates to the typed overload, so a
        // non-LayoutInflater argument throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
