/*
 * Error callback for the delete-access check started in EmployeeListPresenter.onDeleteClicked.
 * invoke forwards the throwable to onDeleteError, which converts it with toApiError together with
 * the employee_access_error resource. It shows the result on the attached view if one exists.
 */
package app.employee.list;

import app.base.BaseView;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final EmployeeListPresenter $presenter;

    DeleteErrorHandler(EmployeeListPresenter presenter) {
        super(1);
        this.$presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable obj) {
        onDeleteError(obj);
        return Unit.INSTANCE;
    }

    public final void onDeleteError(Throwable it) {
        BaseView view = EmployeeListPresenter.viewOf(this.$presenter);
        if (view != null) {
            view.showError(ThrowableKt.toApiError(it, ResourceIds.employee_access_error));
        }
    }
}
