/*
 * Does nothing with the model and returns Unit from the Object invoke;
 * PaymentDocumentPreProcessor.preProcess uses it as its last step, after the payment-type routing.
 */
package feature.payment.document;

import app.payment.model.PaymentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyModelConsumer extends Lambda implements Function1 {
    public static final EmptyModelConsumer INSTANCE = new EmptyModelConsumer();

    EmptyModelConsumer() {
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
