/*
 * Handles the repeated usage check that runs after the user confirms a login or phone change,
 * sending the new status to handleUsageStatus, which shows an error or accepts the credentials.
 */
package app.employee;

import kotlin.Unit;

import mb.UsageStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UsageStatusCallback extends Lambda implements Function1 {
    final EmployeeManagementPresenter presenter;

    UsageStatusCallback(EmployeeManagementPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(UsageStatus status) {
        EmployeeManagementPresenter.access$handleUsageStatus(presenter, status);
    }

    @Override
    public Object invoke(Object value) {
        invoke((UsageStatus) value);
        return Unit.INSTANCE;
    }
}
