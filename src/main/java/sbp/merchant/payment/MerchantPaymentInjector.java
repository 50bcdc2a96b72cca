/*
 * Static setters that assign the injected wizard presenter and the customers presenter to
 * MerchantPaymentFragment's public fields, without null checks.
 */
package sbp.merchant.payment;

import sbp.merchant.customers.MerchantCustomersPresenter;

import app.wizard5.WizardPresenter;

public final class MerchantPaymentInjector {
    public static void setTellaRia(MerchantPaymentFragment fragment, WizardPresenter tellaRia) {
        fragment.tellaRia = tellaRia;
    }

    public static void setPresenter(MerchantPaymentFragment fragment, MerchantCustomersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
