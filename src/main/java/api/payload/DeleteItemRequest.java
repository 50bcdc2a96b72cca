/*
 * Carries one notification id as a primitive long, so the value can never be null.
 */
package api.payload;

/**
 * Marks one notification read.
 */
public final class DeleteItemRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long notificationId;

    public DeleteItemRequest(long notificationId) {
        this.notificationId = notificationId;
    }

    public final long getNotificationId() {
        return this.notificationId;
    }
}
