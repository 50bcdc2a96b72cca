/*
 * Turns the cloud key order permission into the final create-key answer: true only when the
 * permission is granted, the presenter's isEmployeeRegistered check passes for the employee and
 * the employee is active.
 */
package app.employee;

import employee.Employee;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CloudEsPermissionMapper extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    final EmployeeManagementPresenter presenter;
    final Employee employee;

    CloudEsPermissionMapper(EmployeeManagementPresenter presenter, Employee employee) {
        super(1);
        this.presenter = presenter;
        this.employee = employee;
    }

    @Override
    public final Boolean invoke(Boolean canCreateEs) {
        Intrinsics.checkNotNullParameter(canCreateEs, "canCreateEs");
        return canCreateEs && EmployeeManagementPresenter.access$isEmployeeRegistered(presenter, employee) && employee.isActive();
    }
}
