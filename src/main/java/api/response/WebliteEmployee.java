package api.response;

/**
 * An employee as the web employee list returns it: the same row as the employee list's
 * (EmployeeMapper maps both), so the list keeps its fields.
 */
public final class WebliteEmployee extends EmployeeItem {
}
