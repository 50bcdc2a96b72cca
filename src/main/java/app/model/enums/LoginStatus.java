package app.model.enums;

/**
 * State of an employee's login.
 */
public enum LoginStatus {
    NOT_CONFIRMED,
    BLOCKED,
    TEMPORARILY_BLOCKED,
    BLOCKED_BY_BANK;
}
