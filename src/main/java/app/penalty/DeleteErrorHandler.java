/*
 * Error callback for the delete request started by PaymentPenaltyPresenter.onDeleteItem. It turns
 * the failure into an API error through ThrowableKt.toApiError, using documentDeleteError as the
 * resource id, and shows it on the presenter's view. Nothing happens when no view is attached.
 */
package app.penalty;

import app.base.BaseView;
import app.util.ThrowableKt;
import app.resources.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteErrorHandler extends Lambda implements Function1 {
    final PaymentPenaltyPresenter presenter;

    DeleteErrorHandler(PaymentPenaltyPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    @Override
    public Object invoke(Object value) {
        showDeleteError((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void showDeleteError(Throwable error) {
        BaseView view = PaymentPenaltyPresenter.viewOf(presenter);
        if (view != null) {
            // Throws if the error is null, but only when a view is attached.
            Intrinsics.checkNotNull(error);
            view.showError(ThrowableKt.toApiError(error, ResourceIds.documentDeleteError));
        }
    }
}
