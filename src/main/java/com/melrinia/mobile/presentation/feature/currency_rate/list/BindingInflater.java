/*
 * Adapts FragmentCurrencyRatesListFragmentBinding.inflate to a one-argument Kotlin function
 * object. Its single INSTANCE is handed to the list fragment's base class constructor as the
 * binding factory.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import android.view.LayoutInflater;

import app.databinding.FragmentCurrencyRatesListFragmentBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentCurrencyRatesListFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCurrencyRatesListFragmentBinding;", 0);
    }

    public final FragmentCurrencyRatesListFragmentBinding invoke(LayoutInflater p0) {
        return FragmentCurrencyRatesListFragmentBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped Function1 entry point casts its argument to LayoutInflater and forwards it
        // to the typed overload. An argument of any other type fails with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
