/*
 * Bound function reference that unboxes the Boolean it receives and forwards it to
 * DocumentPresenter.applyPaymentDecision on its receiver; a null argument throws when unboxed.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DraftSaveResultHandler extends FunctionReferenceImpl implements Function1 {
    DraftSaveResultHandler(Object obj) {
        super(1, obj, DocumentPresenter.class, "onDraftSaveResult", "onDraftSaveResult(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onDraftSaveResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    // invoke() implemented by onDraftSaveResult(boolean)
    public void onDraftSaveResult(boolean z) {
        DocumentPresenter.applyPaymentDecision((DocumentPresenter) this.receiver, z);
    }
}
