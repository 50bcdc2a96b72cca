/*
 * Loads a page of statement entries from BankApi through filterStatement, as the
 * StatementRepository fetch operation. The request is null-checked, and the API's Single of
 * StatementPage is returned to the caller unchanged.
 */
package app.remote;

import api.BankApi;

import bindings.StatementRepository;

import api.payload.GetStatementRequest;

import kotlin.jvm.internal.Intrinsics;

import api.response.StatementPage;

import io.reactivex.rxjava3.core.Single;

public final class ApiTripleRepository implements StatementRepository {
    private final BankApi api;

    public ApiTripleRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bic, account and body are passed in that order, with no conversion here.
     */
    @Override
    public Single<StatementPage> fetch(GetStatementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.filterStatement(request.getBic(), request.getAccount(), request.getBody());
    }
}
