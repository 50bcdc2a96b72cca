/*
 * Zero-argument callback that asks the presenter to process its wizard router model with the SAVE
 * action, going through processDocument$default with false for both flags and 12 as the mask.
 */
package app.navigation;

import kotlin.Unit;

import buttonaction.ButtonAction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DraftSaveAction extends Lambda implements Function0 {
    final DocumentPresenter presenter;

    DraftSaveAction(DocumentPresenter documentPresenter) {
        super(0);
        this.presenter = documentPresenter;
    }

    // invoke() implemented by onSave()
    public void onSave() {
        DocumentPresenter.processDocument$default(this.presenter, DocumentPresenter.getWizard(this.presenter).getWizardRouter(), ButtonAction.SAVE, false, false, 12, null);
    }

    @Override
    public Object invoke() { onSave(); return Unit.INSTANCE; }
    ;
}
