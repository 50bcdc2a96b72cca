/*
 * Error consumer for the zipped SIGN and SAVE checks in onSignAndSaveClicked. Whichever check
 * fails, the user gets the save confirmation dialog, and confirming it runs a plain save without a
 * sign key.
 */
package app.item.selection;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignAndSaveErrorHandler extends Lambda implements Function1 {
    final LetterInfoPresenter presenter;

    SignAndSaveErrorHandler(LetterInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        onSignAndSaveError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void onSignAndSaveError(Throwable e) {
        LetterInfoPresenter.showRetryDialogStatic(presenter, R.string.rot_title_letter_save, R.string.rot_desc_letter_save);
    }
}
