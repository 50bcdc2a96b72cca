/*
 * Stores the id emitted by the save request into the shared ref that signLetter's failure handler
 * reads. When the presenter was opened with EditDocParams it stores null instead. A failed edit
 * therefore never calls cancelSession on the document being edited.
 */
package app.item.selection;

import app.docs3.EditDocParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DraftNameCapture extends Lambda implements Function1 {
    final Ref.ObjectRef<String> selectedName;
    final LetterInfoPresenter presenter;

    DraftNameCapture(Ref.ObjectRef<String> selectedName, LetterInfoPresenter presenter) {
        super(1);
        this.selectedName = selectedName;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        capture((String) p1);
        return Unit.INSTANCE;
    }

    public final void capture(String name) {
        selectedName.element = presenter.getDocParams() instanceof EditDocParams ? null : name;
    }
}
