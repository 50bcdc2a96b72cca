package api.payload;

/**
 * Asks for the indicator license. It carries no values.
 */
public final class LicenseRequest implements ApiRequest {
    public static final int $stable = 0;

    public LicenseRequest() {
    }
}
