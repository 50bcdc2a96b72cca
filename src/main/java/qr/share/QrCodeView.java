package qr.share;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;

import app.base.BaseView;
import app.qr.model.QrViewType;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import signkey.SignKeyParam;

public interface QrCodeView extends BaseView {
    void requestPermission();

    void saveImage(String fileName, Uri uri);

    /**
     * Three independent flags, one per button.
     */
    void setButtonsEnabled(boolean isEnabled, boolean secondEnabled, boolean thirdEnabled);

    void setTitle(int res);

    void setVisible(boolean visible);

    void shareQr();

    void showClipData(ClipData clipData);

    /**
     * The three booleans are passed through exactly as given.
     */
    void showDocumentDialog(SignKeyParam signKeyParam, QrViewType qrDialogType, boolean showDialog, boolean secondOption, boolean thirdOption);

    void showError(String str);

    void showNotice(String message);

    void showProgress();

    void showQrBitmap(Bitmap qrBitmap);

    void showQrCode(ThesaurusSbpQrCodeItemModel listItem);

    /**
     * Takes the owner id and the QR type from which the file name is built.
     */
    void showFileName(String ownerId, String qrType);

    void closeScreen();

    /**
     * Opens the sharing of the QR code with this id.
     */
    void openQrCodeShare(String qrId);

    /**
     * Asks for the signing key password to release (activate) the QR code with this id.
     */
    void showReleaseDialog(String qrId);
}
