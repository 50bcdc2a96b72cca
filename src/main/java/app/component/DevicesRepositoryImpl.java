/*
 * Gives the devices use case the device info and device unbinding sources. Each is fetched from
 * the device data source component when its getter runs rather than cached here.
 */
package app.component;

import bindings.DevicesInfoDs;
import bindings.UnbindDevicesDs;
import component.DeviceDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The devices repository over the device data sources.
 */
public final class DevicesRepositoryImpl implements ServiceGroup31 {
    private final DeviceDsComponent dataSources;

    public DevicesRepositoryImpl(DeviceDsComponent dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public DevicesInfoDs getProvider1() {
        return this.dataSources.getDevicesInfoDs();
    }

    @Override
    public UnbindDevicesDs getProvider2() {
        return this.dataSources.getUnbindDevicesDs();
    }
}
