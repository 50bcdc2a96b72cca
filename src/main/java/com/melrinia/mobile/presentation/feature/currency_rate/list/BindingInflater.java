package com.melrinia.mobile.presentation.feature.currency_rate.list;

import android.view.LayoutInflater;

import app.databinding.FragmentCurrencyRatesListFragmentBinding;

import qt.l_2;

/**
 * Stateless single instance that inflates the list binding with only a LayoutInflater and no
 * parent view. One object serves every fragment.
 */
final class BindingInflater extends l_2 implements pt.l_2<LayoutInflater, FragmentCurrencyRatesListFragmentBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentCurrencyRatesListFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCurrencyRatesListFragmentBinding;", 0);
    }

    @Override
    public final FragmentCurrencyRatesListFragmentBinding i(LayoutInflater p0) {
        return FragmentCurrencyRatesListFragmentBinding.inflate(p0);
    }
}
