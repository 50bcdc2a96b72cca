/*
 * Zero-argument callback that looks up the presenter's view and, when one is attached, refreshes
 * it through refreshScreen$default; with no view the call is a no-op.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ShowDraftDialogAction2 extends Lambda implements Function0 {
    final DocumentPresenter presenter;

    ShowDraftDialogAction2(DocumentPresenter documentPresenter) {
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
