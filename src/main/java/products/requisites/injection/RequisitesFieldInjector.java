/*
 * Static setters that write dependencies straight into a RequisitesFragment's public fields; each
 * call replaces whatever value the field held before.
 */
package products.requisites.injection;

import paymentlink.PaymentLinkPresenter;

import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment;

import com.tbruyelle.rxpermissions3.RxPermissions;

public final class RequisitesFieldInjector {

    /**
     * Writes the RxPermissions argument into the fragment's rxPermissions field.
     */
    public static void injectResourceProvider(RequisitesFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectRequisitesPresenter(RequisitesFragment instance, PaymentLinkPresenter presenter) {
        instance.presenter = presenter;
    }
}
