/*
 * A provider creates callbacks, and each callback's handle receives an RcptAccountStepFragment.
 */
package callbacks;

import app.budget.wizard.RcptAccountStepFragment;

public interface RcptAccountStepCallback {

    interface RcptAccountStepCallbackProvider {

        RcptAccountStepCallback create();
    }

    void handle(RcptAccountStepFragment fragment);
}
