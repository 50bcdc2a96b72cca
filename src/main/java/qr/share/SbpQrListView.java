package qr.share;

import app.base.BaseView;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import display.QrCodeDisplay;

/**
 * View contract for showing one QR model with its display settings.
 */
public interface SbpQrListView extends BaseView {
    void showQrCode(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel, QrCodeDisplay qrCodeDisplay);
}
