/*
 * Handles the SAVE access answer from onSaveClicked. True starts a plain save through signLetter
 * with no key. False shows the save confirmation dialog, whose confirmation starts that same save.
 */
package app.item.selection;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveAvailabilityHandler extends Lambda implements Function1 {
    final LetterInfoPresenter presenter;

    SaveAvailabilityHandler(LetterInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        onSaveAvailable((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void onSaveAvailable(Boolean allowed) {
        // Unboxing a null answer would throw NullPointerException here.
        if (allowed) {
            LetterInfoPresenter.signLetter$default(presenter, false, null, 2, null);
        } else {
            LetterInfoPresenter.showRetryDialogStatic(presenter, R.string.rot_title_letter_save, R.string.rot_desc_letter_save);
        }
    }
}
