/*
 * Bound function reference to an EventTransformer: the typed invoke passes the PaymentModel to
 * process and returns the resulting Single, and the untyped invoke casts its argument to
 * PaymentModel first.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import app.feature.transfer.EventTransformer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.rxjava3.core.Single;

final class DocModelProcessorNh extends FunctionReferenceImpl implements Function1 {
    DocModelProcessorNh(Object obj) {
        super(1, obj, EventTransformer.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    public final Single<PaymentModel> invoke(PaymentModel paymentModel) {
        return ((EventTransformer) this.receiver).process(paymentModel);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((PaymentModel) p0);
    }
}
