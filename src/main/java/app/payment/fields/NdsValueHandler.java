/*
 * Copies NDS model changes that did not come from the user back into the view.
 */
package app.payment.fields;

import app.payment.model.PaymentModel;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.nds.BaseNdsView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NdsValueHandler extends Lambda implements Function2 {

    final BaseNdsView ndsView;
    final PaymentModel paymentModel;

    NdsValueHandler(BaseNdsView ndsView, PaymentModel paymentModel) {
        super(2);
        this.ndsView = ndsView;
        this.paymentModel = paymentModel;
    }

    /**
     * Changes made by the user are skipped because the view already shows them. For all others the
     * view is set from the model's stored value rather than from newValue.
     */
    public final void onValueChanged(String newValue, boolean fromUser) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        if (fromUser) {
            return;
        }

        this.ndsView.getAllowedValues().contains(newValue);

        this.ndsView.setSelectedNds(paymentModel.getNdsModel().getNdsValue());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        onValueChanged((String) o, (Boolean) o1);
        return Unit.INSTANCE;
    }
}
