package api.payload;

/**
 * Asks for the task of one tax calendar event.
 */
public final class TaxEventTaskRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public TaxEventTaskRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
