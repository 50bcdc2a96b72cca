/*
 * Assigns the given ThesaurusQrCodePresenter to the fragment's public presenter field; nothing
 * else is set.
 */
package app.sbp.qr;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment2;

import qr.share.ThesaurusQrCodePresenter;

public final class SbpQrInfoPresenterInjector {

    public static void injectThesaurusQrCodePresenter(QrInfoFragment2 instance, ThesaurusQrCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
