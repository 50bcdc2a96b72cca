/*
 * Assigns a RecipientPresenter to a dialog's public presenter field from outside the dialog.
 */
package ui.signkey;

import recipient.RecipientPresenter;

public final class PresenterBinder {

    public static void setPresenter(PasswordInputDialog dialog, RecipientPresenter presenter) {
        dialog.presenter = presenter;
    }
}
