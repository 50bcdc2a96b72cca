/*
 * Wraps the static ActivityTaxOfficeBinding.inflate as a one-argument Kotlin function object.
 * TaxRequisitesSettingsActivity passes it to its base activity, which can then build the screen's
 * binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites;

import android.view.LayoutInflater;

import app.databinding.ActivityTaxOfficeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityTaxOfficeInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The object keeps no per-call state, so this one shared instance serves every activity that
     * needs the binding.
     */
    public static final ActivityTaxOfficeInflater INSTANCE = new ActivityTaxOfficeInflater();

    ActivityTaxOfficeInflater() {
        super(1, ActivityTaxOfficeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityTaxOfficeBinding;", 0);
    }

    public final ActivityTaxOfficeBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityTaxOfficeBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
