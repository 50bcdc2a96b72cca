/*
 * Zero-argument callback that shows the presenter's document dialog, passing false as the first
 * argument followed by the main and the second message captured at construction, in that order.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PartialSaveAction extends Lambda implements Function0 {
    final String $mainMessage;
    final String $secondMessage;
    final DocumentPresenter presenter;

    PartialSaveAction(DocumentPresenter documentPresenter, String mainMessage, String secondMessage) {
        super(0);
        this.presenter = documentPresenter;
        this.$mainMessage = mainMessage;
        this.$secondMessage = secondMessage;
    }

    // invoke() implemented by showDialog()
    public void showDialog() {
        this.presenter.showDocumentDialog(false, this.$mainMessage, this.$secondMessage);
    }

    @Override
    public Object invoke() { showDialog(); return Unit.INSTANCE; }
    ;
}
