/*
 * Hosts the currency rates list: FragmentHostActivity asks createFragment for its content, and
 * each call returns a fresh CurrencyRatesListFragment. Companion.createIntent builds the explicit
 * intent that starts this activity.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

public final class CurrencyRatesListActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        return CurrencyRatesListFragment.Companion.create();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx) {
            // The intent names only this class and carries no extras.
            return new Intent(ctx, CurrencyRatesListActivity.class);
        }
    }
}
