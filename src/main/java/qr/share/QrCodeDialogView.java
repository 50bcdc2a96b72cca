package qr.share;

import android.content.ClipData;
import android.graphics.Bitmap;

import app.base.BaseView;
import customer.ClientModel;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

public interface QrCodeDialogView extends BaseView {

    /**
     * status is passed alongside the client and the QR details.
     */
    void showQrCodeWithDetails(ClientModel client, ThesaurusSbpQrCodeItemModel qrDetails, String status);

    void showMessage(String message);

    void shareQr();

    void showClipData(ClipData clipData);

    void showProgress();

    /**
     * Two independent flags, one for each action.
     */
    void setActionsEnabled(boolean isEnabled, boolean secondEnabled);

    void showQrPayload(ClientModel qrData);

    void showQrBitmap(Bitmap qrBitmap);
}
