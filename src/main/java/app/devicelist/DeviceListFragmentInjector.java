/*
 * Member-injection helper that writes the presenter into DeviceListFragment's public field, which
 * getPresenter then returns.
 */
package app.devicelist;

import app.sbp.devices.DeviceListPresenter;

public final class DeviceListFragmentInjector {
    public static void injectPresenter(DeviceListFragment deviceListFragment, DeviceListPresenter deviceListPresenter) {
        deviceListFragment.presenter = deviceListPresenter;
    }
}
