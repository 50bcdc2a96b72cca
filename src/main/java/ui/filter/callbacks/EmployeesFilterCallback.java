/*
 * Contract for a component that attaches to an EmployeesFilterActivity, created through a Builder
 * that takes an EmployeeFilterType before build is called.
 */
package ui.filter.callbacks;

import com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity;

import employee.filter.EmployeeFilterType;

public interface EmployeesFilterCallback {
    void attachTo(EmployeesFilterActivity view);

    interface Builder {
        Builder setFilter(EmployeeFilterType filter);

        EmployeesFilterCallback build();
    }
}
