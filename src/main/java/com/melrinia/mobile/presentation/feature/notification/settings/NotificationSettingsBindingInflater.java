/*
 * Wraps ActivityNotificationSettingsBinding.inflate as a one-argument Kotlin function, which
 * NotificationSettingsActivity passes to its BaseActivity constructor to build the screen's view
 * binding.
 */
package com.melrinia.mobile.presentation.feature.notification.settings;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityNotificationSettingsBinding;
import kotlin.jvm.functions.Function1;

final class NotificationSettingsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The wrapper holds no state, so one shared instance serves every activity.
     */
    public static final NotificationSettingsBindingInflater INSTANCE = new NotificationSettingsBindingInflater();

    NotificationSettingsBindingInflater() {
        super(1, ActivityNotificationSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityNotificationSettingsBinding;", 0);
    }

    public final ActivityNotificationSettingsBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityNotificationSettingsBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped Function1 entry point, and an argument that is not a LayoutInflater
        // fails the cast with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
