/*
 * Removes one account of a contractor through BankApi as the ContractorAccountRepository fetch
 * operation. The contractor id and account id come from the request, and the Completable is
 * returned unchanged.
 */
package app.remote;

import api.BankApi;

import bindings.ContractorAccountRepository;

import api.payload.ContractorAccountRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class ApiTokenRepository implements ContractorAccountRepository {
    private final BankApi api;

    public ApiTokenRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable fetch(ContractorAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeContractorAccount(request.getContractorId(), request.getAccountId());
    }
}
