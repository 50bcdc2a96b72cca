/*
 * A provider creates callbacks, and each callback's handle receives an RcptDetailsStepFragment.
 */
package callbacks;

import app.budget.wizard.RcptDetailsStepFragment;

public interface RcptDetailsStepCallback {

    interface RcptDetailsStepCallbackProvider {

        RcptDetailsStepCallback create();
    }

    void handle(RcptDetailsStepFragment screen);
}
