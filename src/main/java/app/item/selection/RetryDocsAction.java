/*
 * The action shown with the copy path's load error dialog. When invoked it asks the attached view
 * to show its loading state, and does nothing once the view is gone.
 */
package app.item.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryDocsAction extends Lambda implements Function0 {
    final LetterInfoPresenter presenter;

    RetryDocsAction(LetterInfoPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retryDocs() {
        ItemSelectionView view = LetterInfoPresenter.getView(presenter);
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public Object invoke() {
        retryDocs();
        return Unit.INSTANCE;
    }
}
