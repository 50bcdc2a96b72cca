/*
 * Single-method callback taking a ChargeBasisStepFragment, with a no-argument Factory whose
 * create() supplies a handler.
 */
package app.events3;

import customs.payment.details.ChargeBasisStepFragment;

public interface ActionHandler {
    void onAction(ChargeBasisStepFragment chargeBasisStepFragment);

    public interface Factory {
        ActionHandler create();
    }
}
