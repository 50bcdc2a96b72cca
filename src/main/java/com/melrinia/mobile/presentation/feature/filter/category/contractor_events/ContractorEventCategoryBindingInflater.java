/*
 * Wraps ActivityContractorEventsFilterBinding.inflate as a one-argument Kotlin function.
 * ContractorEventCategoryFilterActivity passes the singleton INSTANCE to BaseActivity so that the
 * base class can inflate the screen's view binding.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import android.view.LayoutInflater;

import databinding.ActivityContractorEventsFilterBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ContractorEventCategoryBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ContractorEventCategoryBindingInflater INSTANCE = new ContractorEventCategoryBindingInflater();

    ContractorEventCategoryBindingInflater() {
        super(1, ActivityContractorEventsFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityContractorEventsFilterBinding;", 0);
    }

    public final ActivityContractorEventsFilterBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The typed overload rejects a null inflater through checkNotNullParameter before
        // inflating.
        return ActivityContractorEventsFilterBinding.inflate(p0);
    }


    @Override
    public Object invoke(Object p0) {
        // The untyped Function1 entry casts to LayoutInflater and delegates, so any other argument
        // type throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
