/*
 * Writes dependencies straight into the package-visible fields of a PaymentLinkInfoFragment:
 * setPresenter stores the presenter, and setListener stores an RxPermissions instance in its
 * router field.
 */
package app.paymentlink.info;

import paymentlink.PaymentLinkInfoPresenter;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment;

import com.tbruyelle.rxpermissions3.RxPermissions;

public final class PaymentLinkInfoAccessor {
    
    public static void setPresenter(PaymentLinkInfoFragment target, PaymentLinkInfoPresenter p) {target.presenter = p;}
    
    public static void setListener(PaymentLinkInfoFragment target, RxPermissions router) {target.router = router;}
}
