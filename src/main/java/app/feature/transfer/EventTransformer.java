package app.feature.transfer;

import Zg.PaymentModel;

import io.reactivex.rxjava3.core.Single;

/**
 * Turns a payment into a Single that emits the transformed payment.
 */
public interface EventTransformer {
    Single<PaymentModel> transform(PaymentModel payment);
}
