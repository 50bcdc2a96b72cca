/*
 * Callback invoked with a ConversionFragment at a wizard step.
 */
package app.tellaria;

import app.conversion.view.ConversionFragment;

public interface WizardListener {
    void onStep(ConversionFragment fragment);
}
