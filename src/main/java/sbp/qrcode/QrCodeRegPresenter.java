/*
 * Checks access under the sbp_qr_code_payment_reg key for DocAction.SAVE through the
 * PermissionProbe and reports the answer to the view. Each attach starts one check, and its
 * boolean result goes to onRegistrationResult; any error is reported as false.
 */
package sbp.qrcode;

import app.api2.PermissionProbe;
import app.base.BasePresenter;
import app.documents.DocAction;
import app.rx.ObservableUtils;

public final class QrCodeRegPresenter extends BasePresenter<QrCodeRegView, PermissionProbe> {

    private static final String ACC_SBP_PRIVATE = "sbp_qr_code_payment_reg";

    public QrCodeRegPresenter(PermissionProbe interactor) {
        super(interactor);
    }

    public void attachView(QrCodeRegView view) {
        super.attachView(view);
        // Runs after super.attachView so that getView can return the new view. Attaching again
        // starts another check.
        subscribeRegistration();
    }

    private void subscribeRegistration() {
        // addDisposable keeps the subscription with the presenter. The null checks skip delivery
        // if no view is attached when the check finishes.
        addDisposable(
                ObservableUtils.applySchedulers(
                                getInteractor().checkAccess(ACC_SBP_PRIVATE, DocAction.SAVE))
                        .subscribe(
                                result -> {
                                    QrCodeRegView view = getView();
                                    if (view != null) {
                                        view.onRegistrationResult(result);
                                    }
                                },
                                error -> {
                                    QrCodeRegView view = getView();
                                    if (view != null) {
                                        view.onRegistrationResult(false);
                                    }
                                }
                        )
        );

    }

}
