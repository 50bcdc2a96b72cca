/*
 * Dagger factory producing a PaymentModel. Each get pulls a WizardPresenter from the injected
 * provider and passes it, with the stored resolver, to provideStepOwner. The static create and
 * provideStepOwner let callers build the factory or resolve directly without an instance. A null
 * router from the resolver makes checkNotNullFromProvides throw instead of returning null.
 */
package app.wizard.steps;

import app.wizard5.WizardPresenter;

import app.payment.model.PaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardStepOwnerProvider implements Factory<PaymentModel> {
    private final WizardStepOwnerResolver wizardStepOwnerResolver;

    private final javax.inject.Provider<WizardPresenter> wizardPresenterProvider;

    public WizardStepOwnerProvider(WizardStepOwnerResolver wizardStepOwnerResolver, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        this.wizardStepOwnerResolver = wizardStepOwnerResolver;
        this.wizardPresenterProvider = wizardPresenterProvider;
    }

    @Override
    public PaymentModel get() {
        // The presenter is requested anew on every get, so repeated calls share one presenter only
        // if its provider returns the same instance.
        return provideStepOwner(wizardStepOwnerResolver, wizardPresenterProvider.get());
    }

    public static WizardStepOwnerProvider create(WizardStepOwnerResolver wizardStepOwnerResolver, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        return new WizardStepOwnerProvider(wizardStepOwnerResolver, wizardPresenterProvider);
    }

    /**
     * Mirrors TellaRiaProvider.provide with the step resolver, and both yield the presenter's
     * wizard router.
     */
    public static PaymentModel provideStepOwner(WizardStepOwnerResolver wizardStepOwnerResolver, WizardPresenter wizardPresenter) {
        return Preconditions.checkNotNullFromProvides(wizardStepOwnerResolver.resolveStepOwner(wizardPresenter));
    }
}
