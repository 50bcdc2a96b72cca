package app.navigation;

import payments.PaymentModel;

import app.feature.transfer.EventTransformer;

import pt.Function1;

import qt.FunctionReferenceImpl;

import ws.Single;

/**
 * Bound reference to EventTransformer.process; the Single it returns is passed back unchanged,
 * with no added handling.
 */
final class DocModelProcessorNh extends FunctionReferenceImpl implements Function1<PaymentModel, Single<PaymentModel>> {
    DocModelProcessorNh(Object obj) {
        super(1, obj, EventTransformer.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<PaymentModel> invoke(PaymentModel paymentModel) {
        return ((EventTransformer) this.receiver).process(paymentModel);
    }
}
