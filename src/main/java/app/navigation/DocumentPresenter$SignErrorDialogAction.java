package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The retry of a failed signature: the user picks the sign key again, and signing starts over
 * with it.
 */
final class DocumentPresenter$SignErrorDialogAction extends Lambda implements Function0 {
    final DocumentPresenter presenter;

    DocumentPresenter$SignErrorDialogAction(DocumentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retry() {
        ScreenNavigator view = DocumentPresenter.access$getView(this.presenter);
        if (view != null) {
            view.refresh();
        }
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
