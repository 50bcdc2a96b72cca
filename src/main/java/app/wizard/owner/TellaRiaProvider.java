package app.wizard.owner;

import app.wizard5.WizardPresenter;

import app.payment.model.PaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TellaRiaProvider implements Factory<PaymentModel> {
    /**
     * Gives the same result as WizardStepOwnerProvider, which delegates to an identical resolver.
     */
    public static PaymentModel provide(TellaRiaResolver resolver, WizardPresenter wizardPresenter) {
        return Preconditions.checkNotNullFromProvides(resolver.resolve(wizardPresenter));
    }
}
