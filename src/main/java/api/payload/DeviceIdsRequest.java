/*
 * Carries a required list of device ids as an ApiRequest. The list reference is stored as given
 * and returned by getDeviceIds.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> deviceIds;

    public DeviceIdsRequest(List<String> deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        this.deviceIds = deviceIds;
    }

    public final List<String> getDeviceIds() {
        return this.deviceIds;
    }
}
