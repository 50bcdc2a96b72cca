/*
 * Field injection helper that assigns the given presenter to the activity's presenter field,
 * replacing any earlier value.
 */
package employees;

import app.employee.list.EmployeeListPresenter;

import com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity;

public final class EmployeeListInjector {
    public static void injectListComponent(EmployeeListActivity instance, EmployeeListPresenter presenter) {
        instance.presenter = presenter;
    }
}
