/*
 * Wraps the presenter's private getLastElementPosition as a no-argument function bound to one
 * presenter; each call returns the current selected product index, or null before grouping.
 */
package app.cards.attach;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LastElementPositionRef extends FunctionReferenceImpl implements Function0 {
    LastElementPositionRef(Object receiver) {
        super(0, receiver, CardAttachPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer invoke() {
        return CardAttachPresenter.access$getLastElementPosition$p((CardAttachPresenter) this.receiver);
    }
}
