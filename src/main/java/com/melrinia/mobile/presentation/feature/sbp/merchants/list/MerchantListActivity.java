/*
 * Single-fragment host that builds a new MerchantListFragment, with no arguments, each time
 * createFragment is called.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.list;

import androidx.fragment.app.Fragment;

import app.sbp.merchants2.MerchantListFragment;

import host.SingleFragmentActivity;

public final class MerchantListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new MerchantListFragment();
    }
}
