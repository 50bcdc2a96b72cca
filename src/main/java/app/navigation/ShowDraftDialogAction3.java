/*
 * Zero-argument callback that triggers a default screen refresh on the presenter's current view
 * via refreshScreen$default, silently skipping the refresh when getView returns null.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ShowDraftDialogAction3 extends Lambda implements Function0 {
    final DocumentPresenter presenter;

    ShowDraftDialogAction3(DocumentPresenter documentPresenter) {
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
