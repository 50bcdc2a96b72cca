/*
 * The action attached to the reply path's load error dialog. Invoking it sets the attached view's
 * loading state, or does nothing without a view.
 */
package app.item.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetrySignAction extends Lambda implements Function0 {
    final LetterInfoPresenter presenter;

    RetrySignAction(LetterInfoPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retrySign() {
        ItemSelectionView view = LetterInfoPresenter.getView(presenter);
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public Object invoke() {
        retrySign();
        return Unit.INSTANCE;
    }
}
