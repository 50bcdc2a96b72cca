package com.melrinia.mobile.presentation.feature.settings.screens.device_list;

import androidx.fragment.app.n_2;

import app.devicelist.DeviceListFragment;

import host.FragmentHostActivity;

public final class DeviceListActivity extends FragmentHostActivity {
    /**
     * Returns a fresh DeviceListFragment on every call.
     */
    @Override
    protected n_2 createFragment() {
        return new DeviceListFragment();
    }
}
