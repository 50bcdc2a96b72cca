/*
 * Bound function reference that hands a PaymentModel to a PaymentDocumentPreProcessor receiver and
 * returns its Single, giving a one-argument mapping step. The untyped invoke casts its argument,
 * so anything other than a PaymentModel fails with ClassCastException.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import feature.payment.document.PaymentDocumentPreProcessor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.rxjava3.core.Single;

final class DocModelProcessor extends FunctionReferenceImpl implements Function1 {
    DocModelProcessor(Object obj) {
        super(1, obj, PaymentDocumentPreProcessor.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    public final Single<PaymentModel> invoke(PaymentModel paymentModel) {
        return ((PaymentDocumentPreProcessor) this.receiver).preProcess(paymentModel);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((PaymentModel) p0);
    }
}
