/*
 * Error consumer for the SAVE access check in onSaveClicked. Any failure of the check shows the
 * same save confirmation dialog as a refused check, so confirming still goes on to a plain save.
 */
package app.item.selection;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveErrorHandler extends Lambda implements Function1 {
    final LetterInfoPresenter presenter;

    SaveErrorHandler(LetterInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        onSaveError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void onSaveError(Throwable e) {
        LetterInfoPresenter.showRetryDialogStatic(presenter, R.string.rot_title_letter_save, R.string.rot_desc_letter_save);
    }
}
