/*
 * Declares injection into the employee info activity, with a builder that takes the employee id
 * before build.
 */
package employeeinfo;

import com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity;

public interface EmployeeInfoComponent {

    void inject(EmployeeInfoActivity employee);

    interface Builder {
        EmployeeInfoComponent build();

        Builder setEmployeeId(long employeeId);
    }
}
