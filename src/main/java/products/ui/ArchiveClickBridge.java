/*
 * Wraps the presenter's onCancelClick as a no-argument Kotlin function returning Unit.
 * ProductsFragment sets it as the archive adapter's item-click callback, with its presenter as the
 * receiver.
 */
package products.ui;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import app.cards.attach.CardAttachPresenter;

final class ArchiveClickBridge extends FunctionReferenceImpl implements Function0 {
    ArchiveClickBridge(Object obj) {
        super(0, obj, CardAttachPresenter.class, "onArchiveItemClick", "onArchiveItemClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
        ((CardAttachPresenter) this.receiver).onCancelClick();
    }
}
