/*
 * Callback that receives a details step fragment, plus a provider that creates such callbacks.
 */
package listener;

import app.receipt.wizard.RcptDetailsStepFragment;

public interface StateCallback {
    void onState(RcptDetailsStepFragment callback);

    interface StateProvider {
        StateCallback create();
    }
}
