/*
 * Handles NDS choices in the B2B registration mode. It derives the NDS flag and the manual-input
 * state from which option was picked, then has the controller recalculate the amount.
 */
package app.payment.fields;

import app.payment.model.PaymentModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resources.IdRes;

final class NdsSourceHandler extends Lambda implements Function1 {

    final PaymentModel paymentModel;
    final NdsPresenter presenter;

    NdsSourceHandler(PaymentModel paymentModel, NdsPresenter presenter) {
        super(1);
        this.paymentModel = paymentModel;
        this.presenter = presenter;
    }

    public final void onSelected(Pair<String, Integer> pair) {
        String ndsValue = pair.component1();
        int viewId = pair.component2();

        paymentModel.getNdsModel().setNdsValue(ndsValue);
        // Only the with-VAT option counts as having NDS. Any other view id gives flag "1" with
        // manual input on, while with-VAT gives "0" with it off.
        boolean withoutNds = viewId != IdRes.nds_with_vat;

        paymentModel.getNdsFlagModel().setFlag(withoutNds ? "1" : "0");
        paymentModel.getManualInputModel().setManualInput(withoutNds);

        NdsPresenter.getPaymentDetailsController(this.presenter).calculateNdsAmount();
    }

    @Override
    public Object invoke(Object o) {
        onSelected((Pair) o);
        return Unit.INSTANCE;
    }
}
