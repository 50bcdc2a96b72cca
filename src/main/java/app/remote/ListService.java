package app.remote;

import java.util.List;

import api.BankApi;
import api.payload.TransactionRequest;
import api.response.TransactionResult;

import app.api.bindings.TransactionSource;

import qt.Intrinsics;

import ws.Single;

public final class ListService implements TransactionSource {
    private final BankApi api;

    public ListService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * All ids from the request go in one call, and the API's list of results is returned as is.
     */
    @Override
    public Single<List<TransactionResult>> execute(TransactionRequest request) {
        Intrinsics.f(request, "request");
        return api.executeTransaction(request.getIds());
    }
}
