/*
 * Callback with no arguments that dismisses the presenter's view if one is attached; loadDocument
 * gives it to the confirmation shown when loading the document fails.
 */
package app.contractor2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CloseViewAction extends Lambda<Unit> implements Function0<Unit> {
    final DocumentPresenter presenter;

    CloseViewAction(DocumentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void close() {
        ContractorAccountsView contractorAccountsView = DocumentPresenter.viewOf(this.presenter);
        if (contractorAccountsView != null) {
            contractorAccountsView.dismiss();
        }
    }

    @Override
    public Unit invoke() {
        close();
        return Unit.INSTANCE;
    }
}
