/*
 * Display actions for a QR code dialog: showing the code with client details and status, messages,
 * the payload, its bitmap, progress and clipboard data, sharing, enabling actions, and asking for
 * a key password.
 */
package qr.share;

import android.content.ClipData;
import android.graphics.Bitmap;

import app.base.BaseView;
import customers.MerchantCustomerItemModel;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

public interface QrCodeDialogView extends BaseView {

    void showQrCodeWithDetails(MerchantCustomerItemModel client, ThesaurusSbpQrCodeItemModel qrDetails, String status);

    void showMessage(String message);

    void shareQr();

    void showClipData(ClipData clipData);

    void showProgress();

    void setActionsEnabled(boolean isEnabled, boolean secondEnabled);

    void showQrPayload(MerchantCustomerItemModel qrData);

    void showQrBitmap(Bitmap qrBitmap);

    /**
     * Asks for the key password before the QR code's registration is signed.
     */
    void showPasswordInputDialog(String sbpQrCodeId);
}
