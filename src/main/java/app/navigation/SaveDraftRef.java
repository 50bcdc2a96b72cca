/*
 * Zero-argument bound reference on a DocumentPresenter receiver; invoking it calls
 * reloadDocumentListStatic with that presenter and returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveDraftRef extends FunctionReferenceImpl implements Function0 {
    SaveDraftRef(Object obj) {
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
