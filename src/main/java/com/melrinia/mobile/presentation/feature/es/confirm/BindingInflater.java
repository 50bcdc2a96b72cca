package com.melrinia.mobile.presentation.feature.es.confirm;

import android.view.LayoutInflater;

import databinding.ActivityConfirmCloudKeyBinding;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

import pt.Function1;

/**
 * Function reference to ActivityConfirmCloudKeyBinding.inflate, handed to BindingActivity so the
 * base class can inflate this screen's layout.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityConfirmCloudKeyBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityConfirmCloudKeyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityConfirmCloudKeyBinding;", 0);
    }

    @Override
    public final ActivityConfirmCloudKeyBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.f(layoutInflater, "p0");
        return ActivityConfirmCloudKeyBinding.inflate(layoutInflater);
    }
}
