/*
 * Callback contract receiving an SbpTransferStepFragment, with a Provider that supplies instances.
 */
package app.payment.wizard;

import app.sbp.step.SbpTransferStepFragment;

public interface WizardConsumer {
   void accept(SbpTransferStepFragment fragment);

   public interface Provider {
      WizardConsumer get();
   }
}
