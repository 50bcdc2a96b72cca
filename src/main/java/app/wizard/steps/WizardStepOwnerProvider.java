package app.wizard.steps;

import app.wizard5.WizardPresenter;

import app.payment.model.PaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardStepOwnerProvider implements Factory<PaymentModel> {
    /**
     * Mirrors TellaRiaProvider.provide with the step resolver, and both yield the presenter's
     * wizard router.
     */
    public static PaymentModel provideStepOwner(WizardStepOwnerResolver wizardStepOwnerResolver, WizardPresenter wizardPresenter) {
        return Preconditions.checkNotNullFromProvides(wizardStepOwnerResolver.resolveStepOwner(wizardPresenter));
    }
}
