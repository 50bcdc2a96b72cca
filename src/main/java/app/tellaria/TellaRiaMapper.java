package app.tellaria;

import payment.PaymentModel;

import qt.Intrinsics;

import app.wizard5.WizardPresenter;

public final class TellaRiaMapper {
    /**
     * Returns the owner's router after the Intrinsics.f check on the argument.
     */
    public final PaymentModel resolveWizard(WizardPresenter tellaRia) {
        Intrinsics.f(tellaRia, "tellaRia");

        return tellaRia.getWizardRouter();
    }
}
