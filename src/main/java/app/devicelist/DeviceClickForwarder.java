/*
 * Adapts a DeviceListPresenter into a one-argument Kotlin function so that the device adapter can
 * report item clicks. invoke casts its argument to DeviceInfoItemModel, forwards it to the
 * presenter and returns Unit.
 */
package app.devicelist;

import app.sbp.devices.DeviceListPresenter;

import kotlin.Unit;

import session.device.DeviceInfoItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeviceClickForwarder extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        handleDeviceClick((DeviceInfoItemModel) obj);
        return Unit.INSTANCE;
    }

    DeviceClickForwarder(Object obj) {
        // obj becomes the receiver. It must be a DeviceListPresenter, because handleDeviceClick
        // casts it to that type.
        super(1, obj, DeviceListPresenter.class, "onDeviceClicked", "onDeviceClicked(Lcom/melrinia/mobile/presentation/feature/settings/screens/device_list/adapter/model/DeviceInfoItemModel;)V", 0);
    }

    public final void handleDeviceClick(DeviceInfoItemModel device) {
        ((DeviceListPresenter) this.receiver).openDeviceDetails(device);
    }
}
