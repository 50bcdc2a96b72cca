/*
 * Zero-argument callback that refreshes the presenter's screen through refreshScreen$default with
 * its default argument, and does nothing when the presenter has no attached view.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ShowDraftDialogAction extends Lambda implements Function0 {
    final DocumentPresenter presenter;

    ShowDraftDialogAction(DocumentPresenter documentPresenter) {
        super(0);
        this.presenter = documentPresenter;
    }

    // invoke() implemented by refreshScreen()
    public void refreshScreen() {
        ScreenNavigator view = DocumentPresenter.getView(this.presenter);
        if (view != null) {
            ScreenNavigator.refreshScreen$default(view, null, 1, null);
        }
    }

    @Override
    public Object invoke() { refreshScreen(); return Unit.INSTANCE; }
    ;
}
