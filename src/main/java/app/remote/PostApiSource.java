/*
 * Updates a contractor's account by passing the request's contractor id, account id and data to
 * BankApi.updateContractorAccount. The API's Completable is returned, so completion or error comes
 * straight from the API.
 */
package app.remote;

import api.BankApi;
import api.payload.UpdateContractorAccountRequest;

import app.api.bindings.PostRequestSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class PostApiSource implements PostRequestSource {
    private final BankApi api;

    public PostApiSource(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Completable postRequest(UpdateContractorAccountRequest updateContractorAccountRequest) {
        // A null request throws here, before any API call is made.
        Intrinsics.checkNotNullParameter(updateContractorAccountRequest, "request");
        return this.api.updateContractorAccount(updateContractorAccountRequest.getContractorId(), updateContractorAccountRequest.getAccountId(), updateContractorAccountRequest.getData());
    }
}
