package app.cards.attach;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Reference to the same getLastElementPosition bridge. onViewCreate passes it to
 * setOnClickListener.
 */
final class LastElementPositionRefAlt extends FunctionReferenceImpl implements Function0<Integer> {
    LastElementPositionRefAlt(Object receiver) {
        super(0, receiver, CardAttachPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer c() {
        return CardAttachPresenter.access$getLastElementPosition$p((CardAttachPresenter) this.b);
    }
}
