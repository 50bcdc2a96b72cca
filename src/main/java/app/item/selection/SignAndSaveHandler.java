/*
 * Receives the pair of access answers from onSignAndSaveClicked, SIGN first and SAVE second. With
 * both granted it hides the loading state. If either is refused it shows the save confirmation
 * dialog, which on confirmation saves without signing.
 */
package app.item.selection;

import com.melrinia.mobile.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignAndSaveHandler extends Lambda implements Function1 {
    final LetterInfoPresenter presenter;

    SignAndSaveHandler(LetterInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        onSignAndSaveChecked((Pair) p1);
        return Unit.INSTANCE;
    }

    public final void onSignAndSaveChecked(Pair<Boolean, Boolean> result) {
        // A null element would throw NullPointerException on unboxing.
        boolean canSign = result.component1().booleanValue();
        boolean canSave = result.component2().booleanValue();
        if (canSign && canSave) {
            ItemSelectionView view = LetterInfoPresenter.getView(presenter);
            if (view != null) {
                view.hideLoading();
            }
        } else {
            LetterInfoPresenter.showRetryDialogStatic(presenter, R.string.rot_title_letter_save, R.string.rot_desc_letter_save);
        }
    }
}
