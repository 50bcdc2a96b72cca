package app.cards.attach;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Reference to the presenter's private getLastElementPosition through its bridge. attachView
 * passes it to setTitleColor.
 */
final class LastElementPositionRef extends FunctionReferenceImpl implements Function0<Integer> {
    LastElementPositionRef(Object receiver) {
        super(0, receiver, CardAttachPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer c() {
        return CardAttachPresenter.access$getLastElementPosition$p((CardAttachPresenter) this.b);
    }
}
