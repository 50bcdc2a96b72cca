/*
 * Single-method callback taking a ChargeCreatorStepFragment, with a no-argument Factory whose
 * create() supplies such a handler.
 */
package app.events3;

import customs.payment.details.ChargeCreatorStepFragment;

public interface EventHandler {
    void onEvent(ChargeCreatorStepFragment chargeCreatorStepFragment);

    public interface Factory {
        EventHandler create();
    }
}
