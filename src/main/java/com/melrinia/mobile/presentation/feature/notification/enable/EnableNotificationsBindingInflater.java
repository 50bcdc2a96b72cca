package com.melrinia.mobile.presentation.feature.notification.enable;

import android.view.LayoutInflater;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

import app.databinding.FragmentEnableNotificationsBinding;

/**
 * Builds the view binding for EnableNotificationsFragment.
 */
final class EnableNotificationsBindingInflater extends FunctionReferenceImpl implements pt.Function1<LayoutInflater, FragmentEnableNotificationsBinding> {
    public static final EnableNotificationsBindingInflater INSTANCE = new EnableNotificationsBindingInflater();

    EnableNotificationsBindingInflater() {
        // The name and signature strings only describe the bound inflate method.
        super(1, FragmentEnableNotificationsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEnableNotificationsBinding;", 0);
    }

    @Override 
    public final FragmentEnableNotificationsBinding i(LayoutInflater p0) {
        Intrinsics.f(p0, "p0");
        // Inflates with no parent view.
        return FragmentEnableNotificationsBinding.inflate(p0);
    }
}
