/*
 * Adapts FragmentRequisitesBinding.inflate to a Kotlin one-argument function. RequisitesFragment
 * passes the shared INSTANCE to its base class so the base class can create the binding.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.view.LayoutInflater;

import databinding.FragmentRequisitesBinding;

import kotlin.jvm.functions.Function1;

final class RequisitesInflater implements Function1<LayoutInflater, FragmentRequisitesBinding> {

    public static final RequisitesInflater INSTANCE = new RequisitesInflater();

    RequisitesInflater() {}

    @Override
    public final FragmentRequisitesBinding invoke(LayoutInflater inflater) {
        return FragmentRequisitesBinding.inflate(inflater);
    }
}
