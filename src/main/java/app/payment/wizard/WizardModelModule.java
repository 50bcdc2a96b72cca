package app.payment.wizard;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Provides the payment model held by the wizard owner
public final class WizardModelModule {

   /**
    * Passes the model the reader takes from tellaRia through Preconditions.checkNotNullFromProvides.
    */
   public static PaymentModel providePaymentModel(WizardModelReader reader, WizardPresenter tellaRia) {
      return Preconditions.checkNotNullFromProvides(reader.getModel(tellaRia));
   }
}
