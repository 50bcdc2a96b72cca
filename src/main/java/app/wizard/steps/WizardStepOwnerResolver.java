package app.wizard.steps;

import app.wizard5.WizardPresenter;

import app.wizard.payment.PaymentModel;

import qt.Intrinsics;

public final class WizardStepOwnerResolver {
    /**
     * Same lookup as TellaRiaResolver.resolve: the presenter's wizard router.
     */
    public final PaymentModel resolveStepOwner(WizardPresenter tellaRia) {
        Intrinsics.f(tellaRia, "tellaRia");
        return tellaRia.getWizardRouter();
    }
}
