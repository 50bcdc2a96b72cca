/*
 * Every entry point ends in the abstract execute with a CreditPaymentsRequest, so implementers
 * supply that one method.
 */
package bindings;

import api.payload.CreditIdRequest;
import api.payload.CreditPaymentsRequest;
import api.response.CreditPayments;
import io.reactivex.rxjava3.core.Single;
import payload.CreditPaymentRequest;

/**
 * execute asks the bank for CreditPayments with a CreditPaymentsRequest.
 */
public interface CreditPaymentDs {
    Single<CreditPayments> execute(CreditPaymentsRequest request);

    /**
     * request is an alias for execute with the same request object.
     */
    default Single<CreditPayments> request(CreditPaymentsRequest request) {
        return execute(request);
    }

    /**
     * A CreditPaymentRequest is rebuilt as a CreditPaymentsRequest from its credit id alone, and a
     * CreditIdRequest below is handled the same way.
     */
    default Single<CreditPayments> execute(CreditPaymentRequest request) {
        return execute(new CreditPaymentsRequest(request.getCreditId()));
    }

    default Single<CreditPayments> request(CreditIdRequest request) {
        return execute(new CreditPaymentsRequest(request.getCreditId()));
    }
}
