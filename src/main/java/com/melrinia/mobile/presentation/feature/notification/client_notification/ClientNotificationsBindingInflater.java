/*
 * Adapts ActivityClientNotificationsBinding.inflate to a one-argument Kotlin function, so the
 * notifications activity's base class can build its view binding from a LayoutInflater. One shared
 * INSTANCE is handed to that base constructor. The untyped invoke casts its argument and calls the
 * typed one, which rejects a null inflater.
 */
package com.melrinia.mobile.presentation.feature.notification.client_notification;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import databinding.ActivityClientNotificationsBinding;

final class ClientNotificationsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ClientNotificationsBindingInflater INSTANCE = new ClientNotificationsBindingInflater();

    ClientNotificationsBindingInflater() {
        super(1, ActivityClientNotificationsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityClientNotificationsBinding;", 0);
    }

    public final ActivityClientNotificationsBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityClientNotificationsBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument of any other type fails here with ClassCastException, before the binding is
        // inflated.
        return invoke((LayoutInflater) p0);
    }
}
