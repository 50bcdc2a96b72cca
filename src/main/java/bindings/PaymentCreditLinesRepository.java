package bindings;

import api.response.PaymentCreditLines;
import io.reactivex.rxjava3.core.Single;
import payload.PaymentCreditLinesRequest;

/**
 * fetch asks the bank for PaymentCreditLines with a PaymentCreditLinesRequest.
 */
public interface PaymentCreditLinesRepository {
    Single<PaymentCreditLines> fetch(PaymentCreditLinesRequest request);

    default Single<PaymentCreditLines> execute(Object request) {
        return fetch((PaymentCreditLinesRequest) request);
    }
}
