/*
 * Holds the device info and device unbind sources for DeviceDsComponent in final fields, and each
 * @Override getter returns its stored reference.
 */
package app.datasource;

import bindings.DevicesInfoDs;
import bindings.UnbindDevicesDs;
import component.DeviceDsComponent;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDataSources implements DeviceDsComponent {
    private final DevicesInfoDs devicesInfoDs;
    private final UnbindDevicesDs unbindDevicesDs;
    
    /**
     * Both arguments are null-checked before either field is set, so a null argument throws and no
     * object is returned.
     */
    public DeviceDataSources(final DevicesInfoDs devicesInfoDs, final UnbindDevicesDs unbindDevicesDs) {
        Intrinsics.checkNotNullParameter(devicesInfoDs, "devicesInfoDs");
        Intrinsics.checkNotNullParameter(unbindDevicesDs, "unbindDevicesDs");
        this.devicesInfoDs = devicesInfoDs;
        this.unbindDevicesDs = unbindDevicesDs;
    }
    
    @Override
    public DevicesInfoDs getDevicesInfoDs() {
        return this.devicesInfoDs;
    }
    
    @Override
    public UnbindDevicesDs getUnbindDevicesDs() {
        return this.unbindDevicesDs;
    }
}
