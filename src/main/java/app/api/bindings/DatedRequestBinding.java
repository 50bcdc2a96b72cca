package app.api.bindings;

import api.payload.DatedRequest;
import api.response.InvestmentList;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for InvestmentList with a DatedRequest.
 */
public interface DatedRequestBinding {
    Single<InvestmentList> execute(DatedRequest request);
}
