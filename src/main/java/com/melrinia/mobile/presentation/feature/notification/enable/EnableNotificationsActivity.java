/*
 * Opens the enable-notifications screen. The static launcher builds an explicit intent that
 * targets this activity, and createFragment gives the FragmentHostActivity base a new
 * EnableNotificationsFragment on each call.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnableNotificationsActivity extends FragmentHostActivity {
    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, EnableNotificationsActivity.class);
        }

        /**
         * The marker argument is ignored and only reaches the private constructor, which lets the
         * outer class create its single launcher instance with null.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override 
    protected Fragment createFragment() {
        return EnableNotificationsFragment.factory.create();
    }
}
