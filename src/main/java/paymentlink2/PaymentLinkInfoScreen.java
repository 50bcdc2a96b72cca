/*
 * Screen that shows a payment-link info fragment. Its builder chains a screen model and a title,
 * and build() then produces the screen.
 */
package paymentlink2;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment;

import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel;

public interface PaymentLinkInfoScreen {
    void showInfo(PaymentLinkInfoFragment data);

    interface Builder{
        Builder withData(SbpB2BPaymentLinkScreenModel data);
        Builder withTitle(String title);

        PaymentLinkInfoScreen build();
    }
}
