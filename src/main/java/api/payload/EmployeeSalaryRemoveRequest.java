package api.payload;

/**
 * Removes the salary contract of an employee.
 */
public final class EmployeeSalaryRemoveRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;

    public EmployeeSalaryRemoveRequest(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
