/*
 * Shows a failed call's error on the presenter's view after converting the Throwable into an API
 * error, with a default message resource as fallback text.
 */
package app.documents3;

import app.base.BaseView;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorDisplayHandler extends Lambda implements Function1 {
    final OperationsPresenter presenter;

    ErrorDisplayHandler(OperationsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void onError(Throwable e) {
        BaseView view = OperationsPresenter.getView(presenter);
        // A null view means nothing is attached, so the error is dropped and the null check on e
        // is never reached.
        if (view != null) {
            Intrinsics.checkNotNull(e);
            view.showError(ThrowableKt.toApiError(e, ResourceIds.defaultErrorMessage));
        }
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
