package com.melrinia.mobile.presentation.feature.notification.settings;

import android.view.LayoutInflater;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

import app.databinding.ActivityNotificationSettingsBinding;

/**
 * Builds the view binding for NotificationSettingsActivity.
 */
final class NotificationSettingsBindingInflater extends FunctionReferenceImpl implements pt.Function1<LayoutInflater, ActivityNotificationSettingsBinding> {
    public static final NotificationSettingsBindingInflater INSTANCE = new NotificationSettingsBindingInflater();

    NotificationSettingsBindingInflater() {
        // The name and signature strings only describe the bound inflate method.
        super(1, ActivityNotificationSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityNotificationSettingsBinding;", 0);
    }

    @Override 
    public final ActivityNotificationSettingsBinding i(LayoutInflater p0) {
        Intrinsics.f(p0, "p0");
        // Inflates with no parent view.
        return ActivityNotificationSettingsBinding.inflate(p0);
    }
}
