/*
 * Consumer of a credit-info fragment, built from a boxed Long limit and a timeout in milliseconds.
 */
package app.payment.link;

import credit.info.CreditInfoFragment;

public interface PaymentLinkListener {
    void accept(CreditInfoFragment data);

    interface Builder{
        Builder withLimit(Long limit);
        Builder withTimeoutMillis(long timeoutMillis);

        PaymentLinkListener build();
    }
}
