/*
 * Wraps one device id for a device info request; the constructor rejects a null id before it
 * stores it.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the info of one mobile device.
 */
public final class DeviceInfoRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String deviceId;

    public DeviceInfoRequest(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }
}
