package app.api.payload;

import api.payload.ApiRequest;

/**
 * Asks for one contractor by its id.
 */
public final class NotificationRequest implements ApiRequest {
    private final long id;

    public NotificationRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
