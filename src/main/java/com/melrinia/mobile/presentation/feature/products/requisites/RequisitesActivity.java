/*
 * Opens the requisites screen for one account. Companion.newIntent stores the account id as an
 * extra, and createFragment reads it back and creates a RequisitesFragment with options enabled
 * and no investment tab.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import app.payment.form.ActivityUtils;

public final class RequisitesActivity extends SingleFragmentActivity {

    public static final Companion Companion = new Companion();

    /**
     * Extra key shared by newIntent and createFragment; an Intent built without it cannot give the
     * fragment its account id.
     */
    private static final String ACCOUNT_ID = "ACCOUNT_ID";

    @Override
    protected Fragment createFragment() {
        String accountId = ActivityUtils.requireStringExtra(this, ACCOUNT_ID);
        return RequisitesFragment.Companion.newInstance(accountId, Boolean.TRUE, null);
    }

    public static final class Companion {

        private Companion() {}

        public final Intent newIntent(Context ctx, String accountId) {
            Intent intent = new Intent(ctx, RequisitesActivity.class);
            intent.putExtra(ACCOUNT_ID, accountId);
            return intent;
        }

        /**
         * newIntent under the name the feed screen calls.
         */
        public final Intent createIntent(Context ctx, String accountId) {
            return newIntent(ctx, accountId);
        }
    }
}
