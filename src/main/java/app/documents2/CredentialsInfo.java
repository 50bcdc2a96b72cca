package app.documents2;

import app.model.DeviceCredentials;
import qt.Intrinsics;

/**
 * Carries the credentials loaded with the old PIN to the save step. Null is rejected at
 * construction.
 */
public final class CredentialsInfo {
    private final DeviceCredentials deviceCredentials;

    public CredentialsInfo(DeviceCredentials deviceCredentials) {
        Intrinsics.f(deviceCredentials, "deviceCredentials");
        this.deviceCredentials = deviceCredentials;
    }

    public final DeviceCredentials getDeviceCredentials() {
        return this.deviceCredentials;
    }
}
