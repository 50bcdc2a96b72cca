package employee;

/**
 * Tabs of the employee card: personal data, salary (shown or editable) and access.
 */
public enum EmployeeTab {
    PERSONAL_DATA,
    PERSONAL_SALARY,
    PERSONAL_SALARY_EDIT,
    PERSONAL_ACCESS;
}
