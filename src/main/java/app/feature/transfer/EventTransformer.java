package app.feature.transfer;

import Zg.PaymentModel;

import ws.Single;

/**
 * Turns a payment into a Single that emits the transformed payment.
 */
public interface EventTransformer {
    Single<PaymentModel> transform(PaymentModel payment);
}
