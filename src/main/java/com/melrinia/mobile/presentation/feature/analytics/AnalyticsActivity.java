/*
 * Hosts one AnalyticsFragment built from an account's id, name and currency. The nested
 * IntentFactory writes these as string extras under the same three keys that createFragment reads
 * back when the base class asks for the fragment.
 */
package com.melrinia.mobile.presentation.feature.analytics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import app.payment.form.ActivityUtils;

public final class AnalyticsActivity extends SingleFragmentActivity {

    public static final IntentFactory intentFactory = new IntentFactory();

    @Override
    protected Fragment createFragment() {
        // The keys must match those written by IntentFactory.createIntent exactly, and the values
        // reach the fragment in id, name, currency order.
        String id = ActivityUtils.getStringExtra(this, "EXTRA_KEY_ACCOUNT_ID");
        String name = ActivityUtils.getStringExtra(this, "EXTRA_KEY_ACCOUNT_NAME");
        String currency = ActivityUtils.getStringExtra(this, "EXTRA_KEY_ACCOUNT_CURRENCY");
        return AnalyticsFragment.Companion.newInstance(id, name, currency);
    }

    public static final class IntentFactory {
        /**
         * The constructor is private, so the static intentFactory field is the only instance.
         */
        private IntentFactory() {
        }

        public Intent createIntent(Context ctx, String accountId, String accountName, String accountCurrency) {
            Intent intent = new Intent(ctx, AnalyticsActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            intent.putExtra("EXTRA_KEY_ACCOUNT_NAME", accountName);
            intent.putExtra("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency);
            return intent;
        }
    }

}
