package wizard.binding;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardResolverProvider implements Factory<PaymentModel> {
    /**
     * Dagger provision. If the resolver yields null, this throws instead of injecting null.
     */
    public static PaymentModel provide(WizardResolver instance, WizardPresenter tellaRia) {
        PaymentModel paymentModel = instance.resolve(tellaRia);
        return Preconditions.checkNotNullFromProvides(paymentModel);
    }
}
