/*
 * Static helper that writes an EmployeeFilter into the activity's presenter field, replacing any
 * earlier value; a null activity throws NullPointerException.
 */
package app.filter2;

import employeesfilter.EmployeeFilter;

import com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity;

public final class EmployeesFilterBinder {
    public static void setCategoryFilter(EmployeesFilterActivity employeesFilterActivity, EmployeeFilter employeeFilter) {
        employeesFilterActivity.presenter = employeeFilter;
    }
}
