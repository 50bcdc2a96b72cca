/*
 * Fetches a short contractor record by passing the request's contractor id to
 * BankApi.getContractor.
 */
package app.remote;

import api.BankApi;
import api.payload.ContractorRequest;
import api.response.ContractorShort;
import app.api.bindings.ContractorSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class UserFetcher implements ContractorSource {
    private final BankApi api;

    public UserFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ContractorSource
    public Single<ContractorShort> fetchUser(ContractorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Nothing else in the request is read, and the Single is returned unchanged.
        return this.api.getContractor(request.getContractorId());
    }
}
