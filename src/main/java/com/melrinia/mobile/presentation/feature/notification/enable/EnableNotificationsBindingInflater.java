/*
 * Wraps FragmentEnableNotificationsBinding.inflate as a one-argument Kotlin function, which
 * EnableNotificationsFragment passes to its BaseFragment constructor to build the screen's view
 * binding.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentEnableNotificationsBinding;
import kotlin.jvm.functions.Function1;

final class EnableNotificationsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The wrapper holds no state, so one shared instance serves every fragment.
     */
    public static final EnableNotificationsBindingInflater INSTANCE = new EnableNotificationsBindingInflater();

    EnableNotificationsBindingInflater() {
        super(1, FragmentEnableNotificationsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEnableNotificationsBinding;", 0);
    }

    public final FragmentEnableNotificationsBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentEnableNotificationsBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped Function1 entry point, and an argument that is not a LayoutInflater
        // fails the cast with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
