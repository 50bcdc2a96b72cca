/*
 * Callback that receives a payment details step fragment, plus a provider that creates such
 * callbacks.
 */
package listener;

import app.receipt.wizard.PaymentDetailsStepFragment;

public interface ValueCallback {
    void onValue(PaymentDetailsStepFragment callback);

    interface Provider {
        ValueCallback create();
    }
}
