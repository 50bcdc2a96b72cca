package api.payload;

/**
 * Asks for the tax calendar notifications. It carries no values.
 */
public final class NotificationsRequest implements ApiRequest {
    public static final int $stable = 0;

    public NotificationsRequest() {
    }
}
