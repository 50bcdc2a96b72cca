/*
 * Dagger factory for PaymentModel: get and the static provideWizard both ask
 * TellaRiaMapper.resolveWizard for the presenter's router, and
 * Preconditions.checkNotNullFromProvides throws rather than return null.
 */
package app.tellaria;

import app.payment.model.PaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.wizard5.WizardPresenter;

public final class TellaRiaProvider implements Factory<PaymentModel> {
    private final TellaRiaMapper mapper;

    private final WizardPresenter tellaRia;

    public TellaRiaProvider(TellaRiaMapper mapper, WizardPresenter tellaRia) {
        this.mapper = mapper;
        this.tellaRia = tellaRia;
    }

    /**
     * Each get call resolves again; nothing is cached here.
     */
    public PaymentModel get() {
        return TellaRiaProvider.provideWizard(this.mapper, this.tellaRia);
    }

    public static PaymentModel provideWizard(TellaRiaMapper mapper, WizardPresenter tellaRia) {
        return Preconditions.checkNotNullFromProvides(mapper.resolveWizard(tellaRia));
    }
}
