/*
 * Carries a credential usage status from checkUsage to the presenter's confirmUsage. It pairs the
 * status with the edited employee captured at construction, so the confirmation can compare that
 * employee's login and phone with the saved ones.
 */
package app.employee;

import kotlin.Unit;

import employee.Employee;

import mb.UsageStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ConfirmUsageStatusCallback extends Lambda implements Function1 {
    final EmployeeManagementPresenter presenter;
    final Employee employee;

    ConfirmUsageStatusCallback(EmployeeManagementPresenter presenter, Employee employee) {
        super(1);
        this.presenter = presenter;
        this.employee = employee;
    }

    public final void invoke(UsageStatus status) {
        EmployeeManagementPresenter.access$confirmUsage(presenter, employee, status);
    }

    @Override
    public Object invoke(Object value) {
        invoke((UsageStatus) value);
        return Unit.INSTANCE;
    }
}
