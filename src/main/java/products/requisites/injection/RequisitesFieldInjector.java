package products.requisites.injection;

import paymentlink.PaymentLinkPresenter;

import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment;

import app.permissions.PermissionsRequester;

/**
 * Setters that write RequisitesFragment fields directly. injectResourceProvider sets
 * rxPermissions, and injectRequisitesPresenter sets presenter.
 */
public final class RequisitesFieldInjector {

    public static void injectResourceProvider(RequisitesFragment instance, PermissionsRequester rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectRequisitesPresenter(RequisitesFragment instance, PaymentLinkPresenter presenter) {
        instance.presenter = presenter;
    }
}
