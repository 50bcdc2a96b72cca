/*
 * Dagger factory that yields a PaymentModel. Each get takes a WizardPresenter from the injected
 * provider and hands it with the stored resolver to provide, which asks TellaRiaResolver for that
 * presenter's wizard router. Preconditions.checkNotNullFromProvides throws if the router is null,
 * so null is never injected.
 */
package app.wizard.owner;

import app.wizard5.WizardPresenter;

import app.payment.model.PaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TellaRiaProvider implements Factory<PaymentModel> {
    private final TellaRiaResolver resolver;

    private final javax.inject.Provider<WizardPresenter> wizardPresenterProvider;

    public TellaRiaProvider(TellaRiaResolver resolver, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        this.resolver = resolver;
        this.wizardPresenterProvider = wizardPresenterProvider;
    }

    @Override
    public PaymentModel get() {
        // The presenter is fetched again on every get, so whether calls share one presenter
        // depends on how its provider is scoped.
        return provide(resolver, wizardPresenterProvider.get());
    }

    public static TellaRiaProvider create(TellaRiaResolver resolver, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        return new TellaRiaProvider(resolver, wizardPresenterProvider);
    }

    public static PaymentModel provide(TellaRiaResolver resolver, WizardPresenter wizardPresenter) {
        return Preconditions.checkNotNullFromProvides(resolver.resolve(wizardPresenter));
    }
}
