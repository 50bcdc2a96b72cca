/*
 * Assigns a fragment's presenter field directly, bypassing injectComponent and its merchant-based
 * injection.
 */
package merchant.qrcodes;

import app.documents.attachments.QrCodeListPresenter;

public final class MerchantQrCodesFragmentKt {
    public static void setPresenter(MerchantQrCodesFragment fragment, QrCodeListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
