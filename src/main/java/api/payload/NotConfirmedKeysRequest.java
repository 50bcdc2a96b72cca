package api.payload;

/**
 * Asks for the cloud keys that are not confirmed yet. It carries no values.
 */
public final class NotConfirmedKeysRequest implements ApiRequest {
    public static final int $stable = 0;

    public NotConfirmedKeysRequest() {
    }
}
