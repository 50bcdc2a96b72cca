/*
 * Loads one investment. The typed overload and the raw request method both end in the abstract
 * execute with a GetInvestmentRequest.
 */
package app.api.bindings;

import api.payload.GetInvestmentRequest;
import api.response.Investment;
import app.api.payload.InvestmentRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for Investment with a GetInvestmentRequest.
 */
public interface InvestmentSource {
    Single<Investment> execute(GetInvestmentRequest request);

    default Single<Investment> execute(InvestmentRequest request) {
        // Only the investment id is carried into the new request.
        return execute(new GetInvestmentRequest(request.getInvestmentId()));
    }

    default Single<Investment> request(Object request) {
        // An InvestmentRequest passed here is not routed to its overload. Any object other than a
        // GetInvestmentRequest throws ClassCastException.
        return execute((GetInvestmentRequest) request);
    }
}
