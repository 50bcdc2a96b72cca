/*
 * A provider creates callbacks, and each callback's handle receives a PaymentDetailsStepFragment
 * to act on.
 */
package callbacks;

import app.budget.wizard.PaymentDetailsStepFragment;

public interface PaymentDetailsStepCallback {

    interface PaymentDetailsStepCallbackProvider {

        PaymentDetailsStepCallback create();
    }

    void handle(PaymentDetailsStepFragment screen);
}
