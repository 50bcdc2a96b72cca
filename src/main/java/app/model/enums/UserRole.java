package app.model.enums;

/**
 * Role of the logged-in user within the client: the boss (head), an administrator or an ordinary employee.
 */
public enum UserRole {
    BOSS,
    ADMINISTRATOR,
    ORDINARY_EMPLOYEE;
}
