package component;

import bindings.DevicesInfoDs;
import bindings.UnbindDevicesDs;

/**
 * The device data sources: the client's devices and unbinding them.
 */
public interface DeviceDsComponent {
    DevicesInfoDs getDevicesInfoDs();

    UnbindDevicesDs getUnbindDevicesDs();
}
