/*
 * Declares the injection entry point for the employee list activity.
 */
package employee.inject;

import com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity;

public interface EmployeeListInjector {
   void inject(EmployeeListActivity activity);

}
