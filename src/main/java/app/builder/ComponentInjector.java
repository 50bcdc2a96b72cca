/*
 * Injects a CurrencyPaymentFragment; its Builder takes view params and a DocModel before build
 * returns the injector.
 */
package app.builder;

import app.document.params.DocumentViewAddParams;
import app.document.model.DocModel;
import nk.CurrencyPaymentFragment;

public interface ComponentInjector {
   void inject(CurrencyPaymentFragment fragment);

   public interface Builder {
      ComponentInjector build();

      ComponentInjector.Builder withConfig(DocumentViewAddParams params);

      ComponentInjector.Builder withDependency(DocModel model);
   }
}
