/*
 * Sets the fragment's public presenter field; until this runs, the fragment's getPresenter throws.
 */
package app.payment.view;

import app.counterparty.CounterpartyCheckPresenter;

public final class PaymentViewPresenterInjector {
    public static void injectPresenter(PaymentViewFragment paymentViewFragment, CounterpartyCheckPresenter counterpartyCheckPresenter) {
        paymentViewFragment.presenter = counterpartyCheckPresenter;
    }
}
