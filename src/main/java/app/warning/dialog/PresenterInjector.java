/*
 * Assigns the given presenter to the public presenter field of a warning list dialog.
 */
package app.warning.dialog;

import app.warning.WarningsPresenter;

public final class PresenterInjector {
    public static void setPresenter(WarningListDialogFragment fragment, WarningsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
