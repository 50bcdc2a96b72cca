/*
 * Declares a view that shows one QR code model in a chosen QrViewType.
 */
package qr.share;

import app.base.BaseView;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import qr.QrViewType;

public interface SbpQrListView extends BaseView {
    void showQrCode(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel, QrViewType qrViewType);
}
