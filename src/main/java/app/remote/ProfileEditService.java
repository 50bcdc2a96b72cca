package app.remote;

import api.BankApi;
import api.payload.GetSbpB2cTransactionRequest;
import api.response.SbpB2cTransactionsResponse;
import app.api.bindings.SbpB2cTransactionSource;

import qt.Intrinsics;

import ws.Single;

public final class ProfileEditService implements SbpB2cTransactionSource {
    private final BankApi api;

    public ProfileEditService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Fetches a single transaction by id only; the API's response is handed back without mapping
     * or caching.
     */
    @Override
    public Single<SbpB2cTransactionsResponse> execute(GetSbpB2cTransactionRequest request) {
        Intrinsics.f(request, "request");
        return api.getSbpB2cTransaction(request.getTransactionId());
    }
}
