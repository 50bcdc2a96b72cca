/*
 * Assigns a presenter to a dialog's public presenter field from outside the dialog class.
 */
package app.payments.chooser;

import chooser.PaymentTypeChooserPresenter;

public final class PresenterBinder {
    public static void setPresenter(PaymentTypeChooserDialog dialog, PaymentTypeChooserPresenter presenter) {
        dialog.presenter = presenter;
    }
}
