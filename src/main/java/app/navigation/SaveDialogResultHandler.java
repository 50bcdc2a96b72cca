/*
 * Bound function reference that unboxes a Boolean and passes it to
 * DocumentPresenter.applySignDecision on its receiver, giving that decision a one-argument
 * callback form; a null Boolean throws on unboxing.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveDialogResultHandler extends FunctionReferenceImpl implements Function1 {
    SaveDialogResultHandler(Object obj) {
        super(1, obj, DocumentPresenter.class, "onSaveDialogResult", "onSaveDialogResult(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onSaveDialogResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    // invoke() implemented by onSaveDialogResult(boolean)
    public void onSaveDialogResult(boolean z) {
        DocumentPresenter.applySignDecision((DocumentPresenter) this.receiver, z);
    }
}
