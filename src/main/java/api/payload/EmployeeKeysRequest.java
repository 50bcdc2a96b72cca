package api.payload;

/**
 * Asks for the signing data of one employee.
 */
public final class EmployeeKeysRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public EmployeeKeysRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
