/*
 * Zero-argument callback holding a presenter and a button action. When invoked, it passes both to
 * DocumentPresenter.handleIntentFromWizard, so the action fixed at construction is the one
 * handled, however late the call comes.
 */
package app.navigation;

import buttonaction.ButtonAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DraftSaveWithStatusAction extends Lambda implements Function0 {
    final DocumentPresenter presenter;
    final ButtonAction action;

    DraftSaveWithStatusAction(DocumentPresenter documentPresenter, ButtonAction buttonAction) {
        super(0);
        this.presenter = documentPresenter;
        this.action = buttonAction;
    }

    // invoke() implemented by handleIntent()
    public void handleIntent() {
        DocumentPresenter.handleIntentFromWizard(this.presenter, this.action);
    }

    @Override
    public Object invoke() { handleIntent(); return Unit.INSTANCE; }
    ;
}
