package app.payment.result;

import app.wizard.DocumentWizardPresenter;

import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;

import ps.b_2;

public final class PaymentTotalInjector {
    /**
     * Each method writes one activity field directly and checks neither argument for null.
     */
    public static void injectPresenter(PaymentTotalActivity paymentTotalActivity, DocumentWizardPresenter presenter) {
        paymentTotalActivity.presenter = presenter;
    }

    public static void injectRxPermissions(PaymentTotalActivity paymentTotalActivity, b_2 rxPermissions) {
        paymentTotalActivity.rxPermissions = rxPermissions;
    }
}
