/*
 * Callback contract receiving an AgreementStepFragment, with a Provider that supplies instances.
 */
package app.payment.listener;

import app.createes.AgreementStepFragment;

public interface ResultConsumer {
   void accept(AgreementStepFragment fragment);

   public interface Provider {
      ResultConsumer get();
   }
}
