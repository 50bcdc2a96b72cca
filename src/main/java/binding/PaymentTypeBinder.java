/*
 * Static setter that assigns a ChoosePresenter to a SelectPaymentTypeFragment's presenter field,
 * so outside code can supply it.
 */
package binding;

import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeFragment;

import payment.choose.ChoosePresenter;

public final class PaymentTypeBinder {

    public static void setPaymentType(SelectPaymentTypeFragment $this, ChoosePresenter type) {
        $this.presenter = type;
    }
}
