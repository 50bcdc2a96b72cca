/*
 * The action passed with loadLetter's field settings error dialog. When invoked it only asks the
 * attached view to show its loading state, and does nothing without a view.
 */
package app.item.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryLoadLetterAction extends Lambda implements Function0 {
    final LetterInfoPresenter presenter;

    RetryLoadLetterAction(LetterInfoPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retryLoadLetter() {
        ItemSelectionView view = LetterInfoPresenter.getView(presenter);
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public Object invoke() {
        retryLoadLetter();
        return Unit.INSTANCE;
    }
}
