/*
 * Disables the model's NDS flag field when the model reports its flag as set, as the first step of
 * PaymentDocumentPreProcessor.preProcess. It never enables the field, so a field that is already
 * disabled stays that way when the flag is not set.
 */
package feature.payment.document;

import app.payment.model.PaymentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClearFlagIfSetAction extends Lambda implements Function1 {
    public static final ClearFlagIfSetAction INSTANCE = new ClearFlagIfSetAction();

    ClearFlagIfSetAction() {
        super(1);
    }

    public final void accept(PaymentModel paymentModel) {
        if (paymentModel.isFlagSet()) {
            paymentModel.getNdsFlagField().setEnabled(false);
        }
    }

    @Override
    public Object invoke(Object obj) {
        accept((PaymentModel) obj);
        return Unit.INSTANCE;
    }
}
