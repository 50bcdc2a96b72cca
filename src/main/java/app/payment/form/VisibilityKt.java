/*
 * Maps a letter screen model to View.VISIBLE only when it is non-null and important, otherwise
 * View.GONE.
 */
package app.payment.form;

import android.view.View;

import app.letter.model.LetterScreenModel;

public final class VisibilityKt {

    public static final int visibilityOf(LetterScreenModel letterScreenModel) {
        int i = View.GONE;
        return letterScreenModel == null ? View.GONE : letterScreenModel.isImportant() ? View.VISIBLE : i;
    }
}
