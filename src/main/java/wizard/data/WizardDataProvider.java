package wizard.data;

import app.payment.PaymentModel;
import app.wizard5.WizardPresenter;

import vs.Factory;
import vs.Preconditions;

public final class WizardDataProvider implements Factory<PaymentModel> {

    public static PaymentModel provideWizardData(WizardDataSource wizardDataSource, WizardPresenter owner) {
        // Looks up the data for the given owner; the result passes through Preconditions.d before
        // return.
        return Preconditions.d(wizardDataSource.getWizardData(owner));
    }
}
