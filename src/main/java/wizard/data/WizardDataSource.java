/*
 * Reads the PaymentModel held by a wizard presenter by returning the presenter's getWizardRouter()
 * result. A null presenter is rejected.
 */
package wizard.data;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class WizardDataSource {

    public final PaymentModel getWizardData(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        return tellaRia.getWizardRouter();
    }
}
