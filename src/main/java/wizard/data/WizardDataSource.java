package wizard.data;

import app.payment.PaymentModel;
import app.wizard5.WizardPresenter;

import qt.Intrinsics;

public final class WizardDataSource {

    /**
     * Returns the owner's getWizardRouter result as the wizard's PaymentModel.
     */
    public final PaymentModel getWizardData(WizardPresenter tellaRia) {
        Intrinsics.f(tellaRia, "tellaRia");
        return tellaRia.getWizardRouter();
    }
}
