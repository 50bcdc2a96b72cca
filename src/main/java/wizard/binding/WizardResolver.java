/*
 * Supplies a PaymentModel by returning the given wizard presenter's router, and rejects a null
 * presenter.
 */
package wizard.binding;

import app.payment.model.PaymentModel;
import app.wizard5.WizardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class WizardResolver {
    public PaymentModel resolve(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        return tellaRia.getWizardRouter();
    }
}
