/*
 * Hosts the credit-line picker. Its launch Intent comes from the Companion factory, and it
 * supplies a new SelectCreditLineFragment as the fragment that FragmentContainerActivity displays.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import container.FragmentContainerActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCreditLineActivity extends FragmentContainerActivity {
    public static final IntentFactory Companion = new IntentFactory();

    public static final class IntentFactory {
        /**
         * The Intent carries no extras. The hosted fragment sends the choice back by setting this
         * activity's result.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, SelectCreditLineActivity.class);
        }

        private IntentFactory() {
        }

        public /* synthetic */ IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    protected Fragment createFragment() {
        return SelectCreditLineFragment.Companion.newInstance();
    }
}
