/*
 * Bound reference to a DocumentConfirmPresenter's onChangeConfirmTypeClick, which
 * DocumentConfirmFragment uses as the change-type button's click action. invoke casts the stored
 * receiver and calls that method.
 */
package ui.vskconfirm;

import document.confirm.DocumentConfirmPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChangeConfirmTypeRef extends FunctionReferenceImpl implements Function0 {
    ChangeConfirmTypeRef(Object obj) {
        // Arity 0, because the click action takes no arguments; obj becomes the receiver.
        super(0, obj, DocumentConfirmPresenter.class, "onChangeConfirmTypeClick", "onChangeConfirmTypeClick()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((DocumentConfirmPresenter) this.receiver).onChangeConfirmTypeClick();
        return Unit.INSTANCE;
    }
}
