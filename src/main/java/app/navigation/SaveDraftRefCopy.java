/*
 * Zero-argument bound reference that reloads the document list of its DocumentPresenter receiver
 * through reloadDocumentListStatic and returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveDraftRefCopy extends FunctionReferenceImpl implements Function0 {
    SaveDraftRefCopy(Object obj) {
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
