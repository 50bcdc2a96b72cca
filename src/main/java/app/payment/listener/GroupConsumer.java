/*
 * Callback contract receiving an OwnerDetailsStepFragment, with a Provider that supplies
 * instances.
 */
package app.payment.listener;

import app.createes.OwnerDetailsStepFragment;

public interface GroupConsumer {
   void accept(OwnerDetailsStepFragment fragment);

   public interface Provider {
      GroupConsumer get();
   }
}
