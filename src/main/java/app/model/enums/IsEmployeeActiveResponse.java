package app.model.enums;

/**
 * Status of an employee's record, by the number the server uses (the numbers signing-key statuses
 * share).
 */
public enum IsEmployeeActiveResponse {
    NEW(0),
    ACTIVE(2),
    NOT_CONFIRMED_VIEW_ONLY(3);

    private final int code;

    IsEmployeeActiveResponse(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
