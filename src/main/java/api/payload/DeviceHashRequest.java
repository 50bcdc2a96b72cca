package api.payload;

/**
 * Asks for the hash of this device. It carries no values.
 */
public final class DeviceHashRequest implements ApiRequest {
    public static final int $stable = 0;

    public DeviceHashRequest() {
    }
}
