/*
 * Hosts the error screen as a single-fragment activity whose fragment is a fresh ErrorFragment
 * from createFragment; its Companion holds no members.
 */
package com.melrinia.mobile.presentation.feature.error;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FatalErrorViewActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected Fragment createFragment() {
        return ErrorFragment.Companion.newInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // The marker argument is ignored; this constructor only forwards to the private one.
            this();
        }

        private Companion() {
        }
    }
}
