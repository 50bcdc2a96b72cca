/*
 * Hosts a single SelectContractorForSbpFragment, created new with no arguments each time the host
 * asks for its fragment.
 */
package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import sbp.contractors.ui.SelectContractorForSbpFragment;

public final class SelectContractorForSbpPaymentActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new SelectContractorForSbpFragment();
    }
}
