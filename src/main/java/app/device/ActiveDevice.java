package app.device;

import app.model.enums.DeviceStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the user's confirmation (VSK) token is active: on this device, on another one, on none, or
 * not available to the user at all.
 */
public final class ActiveDevice {
    private final DeviceStatus status;

    public ActiveDevice(DeviceStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public final DeviceStatus getStatus() {
        return this.status;
    }
}
