/*
 * Assigns the given SbpQrListPresenter to the fragment's public presenter field; nothing else is
 * set.
 */
package app.sbp.qr;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment;

import qr.share.SbpQrListPresenter;

public final class SbpQrInfoFragmentInjector {

    public static void injectPresenter(QrInfoFragment instance, SbpQrListPresenter presenter) {
        instance.presenter = presenter;
    }
}
