/*
 * Dagger factory for PaymentModel that asks WizardResolver for the model of a WizardPresenter
 * taken from the given provider. get fetches a presenter on each call and delegates to the static
 * provide, which callers can also use directly.
 */
package wizard.binding;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardResolverProvider implements Factory<PaymentModel> {
    private final WizardResolver instance;

    private final javax.inject.Provider<WizardPresenter> wizardPresenterProvider;

    public WizardResolverProvider(WizardResolver instance, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        this.instance = instance;
        this.wizardPresenterProvider = wizardPresenterProvider;
    }

    @Override
    public PaymentModel get() {
        // A presenter is pulled from the provider on every get, so each call may resolve against a
        // different instance.
        return provide(instance, wizardPresenterProvider.get());
    }

    public static WizardResolverProvider create(WizardResolver instance, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        return new WizardResolverProvider(instance, wizardPresenterProvider);
    }

    public static PaymentModel provide(WizardResolver instance, WizardPresenter tellaRia) {
        PaymentModel paymentModel = instance.resolve(tellaRia);
        // A null result from resolve throws here instead of being handed to the dependency graph.
        return Preconditions.checkNotNullFromProvides(paymentModel);
    }
}
