package api.payload;

/**
 * Asks for the unread notifications count. It carries no values.
 */
public final class EmptyBodyRequest implements ApiRequest {
    public static final int $stable = 0;

    public EmptyBodyRequest() {
    }
}
