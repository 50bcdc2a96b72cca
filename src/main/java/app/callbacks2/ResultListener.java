/*
 * Callback taking a finished MySelfStepFragment; ListenerProvider hands out its instance.
 */
package app.callbacks2;

import app.transfer.wizard.MySelfStepFragment;

public interface ResultListener {
    public interface ListenerProvider {
        ResultListener getListener();
    }

    void onResult(MySelfStepFragment fragment);
}
