/*
 * Opens the standard notification list. The static launcher builds an explicit intent that targets
 * this activity, and createFragment gives the FragmentHostActivity base a
 * NotificationsListFragment from its companion factory.
 */
package com.melrinia.mobile.presentation.feature.notification.std.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StdNotificationsListActivity extends FragmentHostActivity {
    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, StdNotificationsListActivity.class);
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
        return NotificationsListFragment.Companion.create();
    }
}
