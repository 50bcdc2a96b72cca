package api.payload;

/**
 * Cancels loading the tax calendar record with this id.
 */
public final class NotificationUpdateRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public NotificationUpdateRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
