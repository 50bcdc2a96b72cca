/*
 * Callback contract for handling an OnlineCurrencyConversionStepFragment through a single handle
 * method.
 */
package app.wizard.owner;

import conversion.OnlineCurrencyConversionStepFragment;

public interface WizardHandler {

    void handle(OnlineCurrencyConversionStepFragment currencyConversionFragment);
}
