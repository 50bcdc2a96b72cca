package api.payload;

/**
 * Asks for the details of one employee.
 */
public final class EmployeeInfoRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public EmployeeInfoRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
