/*
 * Looks up SBP B2C transactions. A caller with only an id uses the SbpB2cTransactionByIdRequest
 * overload, which wraps that id in a GetSbpB2cTransactionRequest.
 */
package app.api.bindings;

import api.payload.GetSbpB2cTransactionRequest;
import api.payload.SbpB2cTransactionByIdRequest;
import api.response.SbpB2cTransactionsResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for SbpB2cTransactionsResponse with a GetSbpB2cTransactionRequest.
 */
public interface ProfileEditor {
    Single<SbpB2cTransactionsResponse> execute(GetSbpB2cTransactionRequest request);

    /**
     * The call resolves to the abstract execute by argument type, so it does not recurse.
     */
    default Single<SbpB2cTransactionsResponse> execute(SbpB2cTransactionByIdRequest request) {
        return execute(new GetSbpB2cTransactionRequest(request.getId()));
    }
}
