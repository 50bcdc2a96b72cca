/*
 * A provider creates callbacks whose handle receives a BudgetDetailsStepFragment.
 */
package callbacks;

import app.budget.wizard.BudgetDetailsStepFragment;

public interface ScreenCallback {

    interface ScreenCallbackProvider {

        ScreenCallback create();
    }

    void handle(BudgetDetailsStepFragment screen);
}
