/*
 * Contract for the device list screen, adding a list-loading flag, a details navigation hook and
 * list display to BaseView.
 */
package app.sbp.devices;

import session.device.DeviceInfoItemModel;

import app.keys.ContentItem;

import java.util.List;

import app.base.BaseView;

public interface DeviceListView extends BaseView {
    void setDevicesLoading(boolean loading);

    void showDeviceDetails(DeviceInfoItemModel device);

    void showDevices(List<? extends ContentItem> items);
}
