/*
 * Looks up SBP B2B transactions. Callers with only an id use the SbpB2bTransactionByIdRequest
 * overload, which rebuilds the request around that id for the abstract execute.
 */
package app.api.bindings;

import api.payload.GetSbpB2bTransactionRequest;
import api.payload.SbpB2bTransactionByIdRequest;
import api.response.SbpB2bTransactionsResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for SbpB2bTransactionsResponse with a GetSbpB2bTransactionRequest.
 */
public interface SettingsProvider {
    Single<SbpB2bTransactionsResponse> execute(GetSbpB2bTransactionRequest request);

    /**
     * The argument type picks the abstract overload, so this does not loop; only getId is carried
     * over.
     */
    default Single<SbpB2bTransactionsResponse> execute(SbpB2bTransactionByIdRequest request) {
        return execute(new GetSbpB2bTransactionRequest(request.getId()));
    }
}
