package app.feature.transfer;

import app.payment.model.PaymentModel;

import io.reactivex.rxjava3.core.Single;

/**
 * Turns a payment into a Single that emits the transformed payment.
 */
public interface EventTransformer {
    Single<PaymentModel> transform(PaymentModel payment);

    /**
     * The same transformation under the name the wizard's function references use.
     */
    default Single<PaymentModel> process(PaymentModel payment) {
        return transform(payment);
    }
}
