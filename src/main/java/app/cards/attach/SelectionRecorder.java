package app.cards.attach;

import bt.Unit;

import pt.Function1;

import qt.Lambda;

/**
 * Callback handed to groupItems. Each position it receives is stored as true in the presenter's
 * selectedPositions; it never stores false.
 */
final class SelectionRecorder extends Lambda implements Function1 {
    final CardAttachPresenter presenter;

    SelectionRecorder(CardAttachPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void i(int selected) {
        CardAttachPresenter.access$getSelectedPositions$p(this.presenter).put(selected, true);
    }

    @Override
    public Object i(Object o) {
        this.i(((Number) o).intValue());
        return Unit.a;
    }
}
