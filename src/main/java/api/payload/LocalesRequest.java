package api.payload;

/**
 * Asks for the mobile clients. It carries no values.
 */
public final class LocalesRequest implements ApiRequest {
    public static final int $stable = 0;

    public LocalesRequest() {
    }
}
