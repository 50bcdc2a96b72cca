/*
 * Turns a failed rename into an error shown on the presenter's current view, using `toApiError`
 * with the `errorRenameCard` resource. When no view is attached nothing is shown. The presenter is
 * held as a field, so the handler reads whichever view is attached when the error arrives.
 */
package app.cards2;

import app.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

import app.util.ThrowableKt;

final class RenameErrorHandler extends Lambda implements Function1 {
    final CardListPresenter presenter;

    RenameErrorHandler(CardListPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void showRenameError(Throwable e) {
        // `Intrinsics.checkNotNull` throws a NullPointerException for a null throwable.
        Intrinsics.checkNotNull(e);
        ThrowableKt.toApiError(e, ResourceIds.errorRenameCard);
        BaseView view = CardListPresenter.currentView(presenter);
        if (view != null) {
            view.showError(ThrowableKt.toApiError(e, ResourceIds.errorRenameCard));
        }
    }

    @Override
    public Object invoke(Object p1) {
        showRenameError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
