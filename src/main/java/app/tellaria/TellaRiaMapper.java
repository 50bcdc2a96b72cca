package app.tellaria;

import app.payment.model.PaymentModel;

import kotlin.jvm.internal.Intrinsics;

import app.wizard5.WizardPresenter;

public final class TellaRiaMapper {
    /**
     * Returns the owner's router after the Intrinsics.checkNotNullParameter check on the argument.
     */
    public final PaymentModel resolveWizard(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");

        return tellaRia.getWizardRouter();
    }
}
