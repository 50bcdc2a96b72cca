/*
 * Stores the given QR code presenter in the purchase activity's presenter field, replacing any
 * earlier value, and does nothing else.
 */
package app.sbp.inject;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;

import app.qrpay.QrCodePresenter;

public final class SbpActivityInjector {

    public static void injectSbpDependency(
            SbpNewPurchaseActivity sbpActivity,
            QrCodePresenter qrCodePresenter
    ) {
        sbpActivity.presenter = qrCodePresenter;
    }
}
