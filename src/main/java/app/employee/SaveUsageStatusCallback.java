/*
 * Passes the usage status of an unregistered employee's credentials, checked while saving,
 * straight to the presenter's handleUsageStatus, which shows a login or phone error or accepts the
 * credentials.
 */
package app.employee;

import kotlin.Unit;

import mb.UsageStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SaveUsageStatusCallback extends Lambda implements Function1 {
    final EmployeeManagementPresenter presenter;

    SaveUsageStatusCallback(EmployeeManagementPresenter presenter) {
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
