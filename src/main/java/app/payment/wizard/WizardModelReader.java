package app.payment.wizard;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the payment model held by the wizard owner.
 */
public final class WizardModelReader {

    /**
     * The payment model is whatever the owner's getWizardRouter returns. A null owner throws
     * first.
     */
    public final PaymentModel getModel(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");

        return tellaRia.getWizardRouter();
    }
}
