/*
 * Does nothing with the model and returns Unit from the Object invoke; in
 * PaymentDocumentPreProcessor.preProcess it is the step between filling defaults and loading
 * client info.
 */
package feature.payment.document;

import app.payment.model.PaymentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyModelAction extends Lambda implements Function1 {
    public static final EmptyModelAction INSTANCE = new EmptyModelAction();

    EmptyModelAction() {
        super(1);
    }

    public final void accept(PaymentModel paymentModel) {
    }

    @Override
    public Object invoke(Object obj) {
        accept((PaymentModel) obj);
        return Unit.INSTANCE;
    }
}
