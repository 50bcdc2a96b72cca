/*
 * Assigns the QR registration presenter to the public field of the customer edit activity; this
 * has to run before the activity uses its presenter.
 */
package sbp.edit;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity;

import ui.qrregistration.QrRegistrationPresenter;

public final class SbpEditInjector {
    public static void injectPresenter(SbpEditCustomerAcitvity instance, QrRegistrationPresenter presenter) {
        instance.presenter=presenter;
    }
}
