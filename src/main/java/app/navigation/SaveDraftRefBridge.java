/*
 * Zero-argument bound reference whose invoke casts the stored receiver to DocumentPresenter and
 * calls reloadDocumentListStatic with it, then returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveDraftRefBridge extends FunctionReferenceImpl implements Function0 {
    SaveDraftRefBridge(Object obj) {
        super(0, obj, DocumentPresenter.class, "saveDraft", "saveDraft()V", 0);
    }

    @Override
    public Object invoke() {
        saveDraft();
        return Unit.INSTANCE;
    }

    // invoke() implemented by saveDraft()
    public void saveDraft() {
        DocumentPresenter.reloadDocumentListStatic((DocumentPresenter) this.receiver);
    }
}
