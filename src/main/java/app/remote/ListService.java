package app.remote;

import java.util.List;

import api.BankApi;
import api.payload.TransactionRequest;
import api.response.TransactionResult;

import app.api.bindings.TransactionSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ListService implements TransactionSource {
    private final BankApi api;

    public ListService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * The request's body (all its document ids) goes in one call, and the API's list of results is returned as is.
     */
    @Override
    public Single<List<TransactionResult>> execute(TransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.executeTransaction(request.getBody());
    }
}
