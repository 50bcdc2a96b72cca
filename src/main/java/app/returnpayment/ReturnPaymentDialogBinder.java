/*
 * Sets a dialog's presenter field directly, without going through injectComponent.
 */
package app.returnpayment;

import app.sign.RecallPresenter;

public final class ReturnPaymentDialogBinder {
    public static void bindPresenter(ReturnPaymentDialog dialog, RecallPresenter presenter) {
        dialog.presenter = presenter;
    }
}
