package wizard.data;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardDataProvider implements Factory<PaymentModel> {

    public static PaymentModel provideWizardData(WizardDataSource wizardDataSource, WizardPresenter owner) {
        // Looks up the data for the given owner; the result passes through Preconditions.d before
        // return.
        return Preconditions.checkNotNullFromProvides(wizardDataSource.getWizardData(owner));
    }
}
