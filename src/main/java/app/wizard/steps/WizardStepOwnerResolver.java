/*
 * Maps a WizardPresenter to the PaymentModel its getWizardRouter returns, throwing through
 * Intrinsics.checkNotNullParameter when the presenter is null.
 */
package app.wizard.steps;

import app.wizard5.WizardPresenter;

import app.payment.model.PaymentModel;

import kotlin.jvm.internal.Intrinsics;

public final class WizardStepOwnerResolver {
    /**
     * Same lookup as TellaRiaResolver.resolve: the presenter's wizard router.
     */
    public final PaymentModel resolveStepOwner(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        return tellaRia.getWizardRouter();
    }
}
