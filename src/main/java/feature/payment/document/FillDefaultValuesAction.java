/*
 * Puts default values into three payment fields only when they are empty: radio gets "5", payer
 * status gets "01" and amount gets "0.00". A value made only of spaces has a length above zero and
 * is kept as it is.
 */
package feature.payment.document;

import app.payment.model.PaymentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FillDefaultValuesAction extends Lambda implements Function1 {
    public static final FillDefaultValuesAction INSTANCE = new FillDefaultValuesAction();

    FillDefaultValuesAction() {
        super(1);
    }

    public final void accept(PaymentModel paymentModel) {
        if (paymentModel.getRadioField().getValue().length() == 0) {
            paymentModel.getRadioField().setValue("5");
        }
        if (paymentModel.getPayerStatusField().getValue().length() == 0) {
            paymentModel.getPayerStatusField().setValue("01");
        }
        if (paymentModel.getAmountField().getValue().length() == 0) {
            paymentModel.getAmountField().setValue("0.00");
        }
    }

    @Override
    public Object invoke(Object obj) {
        accept((PaymentModel) obj);
        return Unit.INSTANCE;
    }
}
