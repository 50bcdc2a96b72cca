package api.payload;

/**
 * Asks for the employees list. It carries no values.
 */
public final class GetEmployeeRequest implements ApiRequest {
    public static final int $stable = 0;

    public GetEmployeeRequest() {
    }
}
