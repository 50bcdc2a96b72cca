/*
 * Dependency graph contract whose builder takes an Employee as its module and injects the salary
 * edit fragment.
 */
package dependency;

import employee.Employee;
import employee.salary.EmployeeSalaryEditFragment;

public interface Component {

    public interface Builder {
        Component build();

        Builder setModule(Employee module);
    }

    void inject(EmployeeSalaryEditFragment employeeSalaryEditFragment);
}
