/*
 * Assigns dependencies directly into a PaymentTotalActivity's fields, one static method per field:
 * the DocumentWizardPresenter into presenter and the RxPermissions instance into rxPermissions,
 * with no null checks.
 */
package app.payment.result;

import app.wizard.DocumentWizardPresenter;

import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public final class PaymentTotalInjector {
    public static void injectPresenter(PaymentTotalActivity paymentTotalActivity, DocumentWizardPresenter presenter) {
        paymentTotalActivity.presenter = presenter;
    }

    public static void injectRxPermissions(PaymentTotalActivity paymentTotalActivity, RxPermissions rxPermissions) {
        paymentTotalActivity.rxPermissions = rxPermissions;
    }
}
