/*
 * Turns a WizardPresenter into the PaymentModel it exposes as its wizard router, rejecting a null
 * presenter first.
 */
package app.wizard.owner;

import app.wizard5.WizardPresenter;

import app.payment.model.PaymentModel;

import kotlin.jvm.internal.Intrinsics;

public final class TellaRiaResolver {
    public final PaymentModel resolve(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        return tellaRia.getWizardRouter();
    }
}
