package app.component;

import bindings.DevicesInfoDs;
import bindings.UnbindDevicesDs;

/**
 * The client's devices as the devices screen sees them.
 */
public interface ServiceGroup31 {
    DevicesInfoDs getProvider1();

    UnbindDevicesDs getProvider2();
}
