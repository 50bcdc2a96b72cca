package app.navigation;

import bt.Unit;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Invoking this runs reloadDocumentListStatic on the receiver. The receiver must be a
 * DocumentPresenter or the cast throws.
 */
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
