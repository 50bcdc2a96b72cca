package paymentlink;

import android.content.ClipData;
import android.net.Uri;

import app.base.BaseView;

import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel;

/**
 * The payment link screen (PaymentLinkInfoFragment).
 */
public interface PaymentLinkInfoView extends BaseView {
    void showPaymentLink(SbpB2BPaymentLinkScreenModel paymentLinkScreenModel);

    void copyToClipboard(ClipData clipData);

    /** Shares the link's text with its QR code image. */
    void shareQrCode(String text, Uri qrUri);

    /** Ends the screen with RESULT_OK, so the list it came from reloads. */
    void closeWithResult();

    void setDeleteVisible(boolean visible);

    void showDeleteConfirmation();

    /** The key password that signs the deletion of the link's QR code. */
    void showPasswordInput(String qrCodeId);
}
