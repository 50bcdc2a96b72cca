/*
 * Every overload reduces its request to a GetCreditRequest and ends in the abstract execute.
 */
package bindings;

import api.payload.CreditIdRequest;
import api.payload.CreditInfoRequest;
import api.payload.GetCreditRequest;
import api.payload.WeldaVoRequest;
import api.response.Credit;
import io.reactivex.rxjava3.core.Single;

/**
 * One credit by its id.
 */
public interface CreditDs {
    Single<Credit> execute(GetCreditRequest request);

    /**
     * Only the credit id is carried over; no other field of these requests reaches the bank.
     */
    default Single<Credit> execute(CreditInfoRequest request) {
        return execute(new GetCreditRequest(request.getCreditId()));
    }

    default Single<Credit> request(CreditIdRequest request) {
        return execute(new GetCreditRequest(request.getCreditId()));
    }

    default Single<Credit> request(WeldaVoRequest request) {
        return execute(new GetCreditRequest(request.getCreditId()));
    }
}
