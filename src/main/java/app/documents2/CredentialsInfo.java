/*
 * Wraps one non-null DeviceCredentials so ChangePinUseCase can pass credentials loaded with the
 * old PIN on to its save step.
 */
package app.documents2;

import app.model.DeviceCredentials;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsInfo {
    private final DeviceCredentials deviceCredentials;

    public CredentialsInfo(DeviceCredentials deviceCredentials) {
        Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
        this.deviceCredentials = deviceCredentials;
    }

    public final DeviceCredentials getDeviceCredentials() {
        return this.deviceCredentials;
    }
}
