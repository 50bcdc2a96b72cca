package com.melrinia.mobile.presentation.feature.tax.requisites;

import android.view.LayoutInflater;

import app.databinding.ActivityTaxOfficeBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Shared instance passed to BaseActivity to inflate this screen's binding from a LayoutInflater.
 * It holds no per-activity state.
 */
final class ActivityTaxOfficeInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityTaxOfficeBinding> {
    public static final ActivityTaxOfficeInflater INSTANCE = new ActivityTaxOfficeInflater();

    ActivityTaxOfficeInflater() {
        super(1, ActivityTaxOfficeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityTaxOfficeBinding;", 0);
    }

    @Override
    public final ActivityTaxOfficeBinding i(LayoutInflater layoutInflater) {
        Intrinsics.f(layoutInflater, "p0");
        return ActivityTaxOfficeBinding.inflate(layoutInflater);
    }
}
