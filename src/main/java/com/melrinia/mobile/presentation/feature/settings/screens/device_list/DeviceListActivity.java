/*
 * Hosts the device list screen. createFragment returns a new DeviceListFragment on every call.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.device_list;

import androidx.fragment.app.Fragment;

import app.devicelist.DeviceListFragment;

import host.FragmentHostActivity;

public final class DeviceListActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return new DeviceListFragment();
    }
}
