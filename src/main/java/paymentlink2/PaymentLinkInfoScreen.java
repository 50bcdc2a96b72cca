package paymentlink2;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment;

import sbp.PaymentLinkData;

public interface PaymentLinkInfoScreen {
    void showInfo(PaymentLinkInfoFragment data);

    /**
     * Each setter returns the builder so calls can chain before build().
     */
    interface Builder{
        Builder withData(PaymentLinkData data);
        Builder withTitle(String title);

        PaymentLinkInfoScreen build();
    }
}
