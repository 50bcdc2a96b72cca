package app.navigation;

import payments.PaymentModel;

import feature.payment.document.PaymentDocumentPreProcessor;

import pt.Function1;

import qt.FunctionReferenceImpl;

import ws.Single;

/**
 * Bound reference that returns PaymentDocumentPreProcessor.process's Single as is, with no extra
 * error handling added here.
 */
final class DocModelProcessor extends FunctionReferenceImpl implements Function1<PaymentModel, Single<PaymentModel>> {
    DocModelProcessor(Object obj) {
        super(1, obj, PaymentDocumentPreProcessor.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<PaymentModel> invoke(PaymentModel paymentModel) {
        return ((PaymentDocumentPreProcessor) this.receiver).process(paymentModel);
    }
}
