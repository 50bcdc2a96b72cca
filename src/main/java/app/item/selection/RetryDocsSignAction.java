/*
 * The action attached to the edit path's load error dialog. Invoking it sets the view's loading
 * state if a view is still attached; it starts no request.
 */
package app.item.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryDocsSignAction extends Lambda implements Function0 {
    final LetterInfoPresenter presenter;

    RetryDocsSignAction(LetterInfoPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retryDocsSign() {
        ItemSelectionView view = LetterInfoPresenter.getView(presenter);
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public Object invoke() {
        retryDocsSign();
        return Unit.INSTANCE;
    }
}
