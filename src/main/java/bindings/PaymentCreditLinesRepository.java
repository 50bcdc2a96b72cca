package bindings;

import api.response.PaymentCreditLines;
import io.reactivex.rxjava3.core.Single;
import payload.PaymentCreditLinesRequest;

/**
 * fetch asks the bank for PaymentCreditLines with a PaymentCreditLinesRequest.
 */
public interface PaymentCreditLinesRepository {
    Single<PaymentCreditLines> fetch(PaymentCreditLinesRequest request);

    /**
     * The request carries no values, so any key of this call (the credit lines loader passes
     * GetDefaultAccountIdUseCase) asks for the same lines.
     */
    default Single<PaymentCreditLines> execute(Object request) {
        return fetch(request instanceof PaymentCreditLinesRequest ? (PaymentCreditLinesRequest) request : new PaymentCreditLinesRequest());
    }
}
