/*
 * Callback contract receiving a KeyDetailsStepFragment, with a Provider that supplies instances.
 */
package app.payment.listener;

import app.createes.KeyDetailsStepFragment;

public interface DocumentConsumer {
   void accept(KeyDetailsStepFragment fragment);

   public interface Provider {
      DocumentConsumer get();
   }
}
