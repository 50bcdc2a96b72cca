/*
 * Dagger factory that produces the PaymentModel for a wizard. Each get() obtains a WizardPresenter
 * from its provider and asks WizardDataSource for that presenter's data.
 */
package wizard.data;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardDataProvider implements Factory<PaymentModel> {
    private final WizardDataSource wizardDataSource;

    private final javax.inject.Provider<WizardPresenter> wizardPresenterProvider;

    public WizardDataProvider(WizardDataSource wizardDataSource, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        this.wizardDataSource = wizardDataSource;
        this.wizardPresenterProvider = wizardPresenterProvider;
    }

    @Override
    public PaymentModel get() {
        // The presenter is fetched on every call, so the model comes from whichever presenter the
        // provider returns at that time.
        return provideWizardData(wizardDataSource, wizardPresenterProvider.get());
    }

    public static WizardDataProvider create(WizardDataSource wizardDataSource, javax.inject.Provider<WizardPresenter> wizardPresenterProvider) {
        return new WizardDataProvider(wizardDataSource, wizardPresenterProvider);
    }


    /**
     * Can also be called without an instance. A null result makes checkNotNullFromProvides throw
     * NullPointerException.
     */
    public static PaymentModel provideWizardData(WizardDataSource wizardDataSource, WizardPresenter owner) {
        // Looks up the data for the given owner; the result passes through Preconditions.checkNotNullFromProvides before
        // return.
        return Preconditions.checkNotNullFromProvides(wizardDataSource.getWizardData(owner));
    }
}
