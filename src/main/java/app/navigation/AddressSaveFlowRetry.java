/*
 * Bound function reference that, when invoked with no arguments, casts its receiver to
 * DocumentPresenter and asks it to reload the document list; it serves as the retry handed to the
 * confirmation dialog.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

// invoke() implemented by saveDraft()
final class AddressSaveFlowRetry extends FunctionReferenceImpl implements Function0 {
    AddressSaveFlowRetry(Object obj) {
        super(0, obj, DocumentPresenter.class, "saveDraft", "saveDraft()V", 0);
    }

    @Override
    public Object invoke() {
        saveDraft();
        return Unit.INSTANCE;
    }

    public void saveDraft() {
        DocumentPresenter.reloadDocumentListStatic((DocumentPresenter) this.receiver);
    }
}
