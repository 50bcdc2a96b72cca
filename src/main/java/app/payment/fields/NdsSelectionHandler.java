/*
 * Applies an NDS choice from the view's watcher to the payment model, then asks the NDS controller
 * to refresh the dependent fields.
 */
package app.payment.fields;

import app.payment.model.PaymentModel;

import app.resources.ResourceIds;

import kotlin.Pair;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.nds.BaseNdsView;

import app.util.StringExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

final class NdsSelectionHandler extends Lambda implements Function1 {

    final PaymentModel paymentModel;
    final BaseNdsView ndsView;
    final NdsPresenter presenter;

    NdsSelectionHandler(PaymentModel paymentModel, BaseNdsView ndsView, NdsPresenter presenter) {
        super(1);
        this.paymentModel = paymentModel;
        this.ndsView = ndsView;
        this.presenter = presenter;
    }

    /**
     * The pair's first part is the displayed label; its second part is not used here. The label
     * without percent signs becomes the NDS amount when isDigits accepts it, so "20%" gives "20",
     * while a non-numeric label clears the amount.
     */
    public final void onSelected(Pair<String, Integer> pair) {
        String ndsValue = pair.component1();
        paymentModel.getNdsModel().setNdsValue(ndsValue);
        String numericText = StringsKt.replace(ndsValue, "%", "", false);
        if (StringExtKt.isDigits(numericText)) {
            paymentModel.getNdsAmount().setAmount(numericText);
        } else {
            paymentModel.getNdsAmount().setAmount(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        }
        // Any choice other than the custom-value label makes the controller strip the NDS text
        // before the fields are updated; the custom choice keeps it.
        if (!Intrinsics.areEqual(ndsValue, this.ndsView.getContext().getString(ResourceIds.nds_custom_value))) {
            NdsPresenter.getPaymentDetailsController(this.presenter).stripNdsText();
        }
        NdsPresenter.getPaymentDetailsController(this.presenter).updateNdsFields();
    }

    @Override
    public Object invoke(Object o) {
        onSelected((Pair) o);
        return Unit.INSTANCE;
    }
}
