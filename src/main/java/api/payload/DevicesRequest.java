package api.payload;

/**
 * Asks for the mobile devices. It carries no values.
 */
public final class DevicesRequest implements ApiRequest {
    public static final int $stable = 0;

    public DevicesRequest() {
    }
}
