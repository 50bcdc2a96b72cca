/*
 * Callback handed to the grouping by ProductGroupsHandler. Each position it receives is stored as
 * true in the presenter's shared selectedPositions map, which replaces any earlier unchecked
 * entry.
 */
package app.cards.attach;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SelectionRecorder extends Lambda implements Function1 {
    final CardAttachPresenter presenter;

    SelectionRecorder(CardAttachPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(int selected) {
        CardAttachPresenter.access$getSelectedPositions$p(this.presenter).put(selected, true);
    }

    @Override
    public Object invoke(Object o) {
        this.invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
