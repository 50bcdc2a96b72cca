package api.payload;

/**
 * Asks for the confirmation session id. It carries no values.
 */
public final class VersionRequest implements ApiRequest {
    public static final int $stable = 0;

    public VersionRequest() {
    }
}
