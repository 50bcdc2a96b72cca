package api.payload;

/**
 * Asks for the tax calendar events of one id.
 */
public final class JalneVelEventRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public JalneVelEventRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
