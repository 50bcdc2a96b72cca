package api.payload;

/**
 * Asks for the mobile devices. It carries no values.
 */
public final class MobileDevicesRequest implements ApiRequest {
    public static final int $stable = 0;

    public MobileDevicesRequest() {
    }
}
