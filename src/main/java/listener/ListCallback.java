/*
 * Callback that hands an account step fragment to a listener, plus a factory for such callbacks.
 */
package listener;

import app.receipt.wizard.RcptAccountStepFragment;

public interface ListCallback {
    void onList(RcptAccountStepFragment callback);

    interface ListProvider {
        ListCallback create();
    }
}
