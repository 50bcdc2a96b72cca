package api.payload;

/**
 * Asks for the identity card of one employee.
 */
public final class EntityIdRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public EntityIdRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
