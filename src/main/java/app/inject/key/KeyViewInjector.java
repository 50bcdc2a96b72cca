/*
 * Sets the fragment's presenter field directly to the supplied CertificatePresenter, with no null
 * checks.
 */
package app.inject.key;

import app.certificate.presenter.CertificatePresenter;

import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment;

public final class KeyViewInjector {

    public static void inject(KeyEsViewFragment fragment, CertificatePresenter presenter) {
        fragment.presenter = presenter;
    }

}
