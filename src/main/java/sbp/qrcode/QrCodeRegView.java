/*
 * View side that receives whether QR code registration is allowed.
 */
package sbp.qrcode;

import app.base.BaseView;

public interface QrCodeRegView extends BaseView {
    void onRegistrationResult(boolean allowed);
}
