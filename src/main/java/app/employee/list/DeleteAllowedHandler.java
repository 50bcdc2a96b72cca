/*
 * Success callback for the delete-access check started in EmployeeListPresenter.onDeleteClicked.
 * invoke forwards the Boolean to onDeleteAllowed and returns Unit. onDeleteAllowed does not look
 * at the value and asks the attached view, if there is one, to show progress.
 */
package app.employee.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteAllowedHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final EmployeeListPresenter $presenter;

    DeleteAllowedHandler(EmployeeListPresenter presenter) {
        super(1);
        this.$presenter = presenter;
    }

    @Override
    public Unit invoke(Boolean obj) {
        onDeleteAllowed(obj);
        return Unit.INSTANCE;
    }

    public final void onDeleteAllowed(Boolean it) {
        // The view is read when the result arrives, so nothing is shown once the presenter has no
        // view.
        ScreenView view = EmployeeListPresenter.viewOf(this.$presenter);
        if (view != null) {
            view.showProgress();
        }
    }
}
