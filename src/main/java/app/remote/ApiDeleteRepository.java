/*
 * Removes a contractor through BankApi as the ContractorRemoveRepository fetch operation; only the
 * contractor id is read from the request, and the API's Completable is returned unchanged.
 */
package app.remote;

import api.BankApi;

import bindings.ContractorRemoveRepository;

import kotlin.jvm.internal.Intrinsics;

import response.ContractorRemoveRequest;

import io.reactivex.rxjava3.core.Completable;

public final class ApiDeleteRepository implements ContractorRemoveRepository {
    private final BankApi api;

    public ApiDeleteRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable fetch(ContractorRemoveRequest request) {
        // Rejects a null request before any API call.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeContractor(request.getContractorId());
    }
}
