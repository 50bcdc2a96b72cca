/*
 * Single-method callback taking a PaymentDetailsStepFragment, with a no-argument Factory whose
 * create() supplies such a handler.
 */
package app.events3;

import customs.payment.details.PaymentDetailsStepFragment;

public interface ChangeHandler {
    void onChange(PaymentDetailsStepFragment paymentDetailsStepFragment);

    public interface Factory {
        ChangeHandler create();
    }
}
