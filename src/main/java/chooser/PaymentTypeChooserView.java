package chooser;

import app.base.BaseView;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import java.util.List;

import nj.TransferType;

/**
 * The payment kind picker: it lists the kinds, reports the one picked, and closes.
 */
public interface PaymentTypeChooserView extends BaseView {
    void showPaymentTypes(List<? extends PaymentTarget> paymentTypes);

    void onTypeChosen(TransferType wizardType);

    void close();
}
