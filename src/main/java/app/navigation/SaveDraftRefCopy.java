package app.navigation;

import bt.Unit;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Invoking this runs reloadDocumentListStatic on its DocumentPresenter receiver; any other
 * receiver type fails the cast.
 */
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
