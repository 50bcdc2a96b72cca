/*
 * Binds getLastElementPosition to one presenter as a no-argument function; onViewCreate installs
 * it as the click listener, and each call reads the current grouping.
 */
package app.cards.attach;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LastElementPositionRefAlt extends FunctionReferenceImpl implements Function0 {
    LastElementPositionRefAlt(Object receiver) {
        super(0, receiver, CardAttachPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer invoke() {
        return CardAttachPresenter.access$getLastElementPosition$p((CardAttachPresenter) this.receiver);
    }
}
