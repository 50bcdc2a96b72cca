/*
 * Assigns the given DocumentQrPresenter to the activity's public presenter field; nothing else is
 * set.
 */
package app.sbp.qr;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import qr.share.DocumentQrPresenter;

public final class SbpQrCodeViewHostActivityInjector {

    public static void injectPresenter(SbpQrCodeViewHostActivity instance, DocumentQrPresenter presenter) {
        instance.presenter = presenter;
    }
}
