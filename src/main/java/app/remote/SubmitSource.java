/*
 * Submits a request by calling BankApi.removeDoc with the request's doc id and ref id. The API's
 * Completable is returned, so callers see its completion or error directly.
 */
package app.remote;

import api.BankApi;
import api.payload.SubmitRequest;

import app.api.bindings.SubmitRequestSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class SubmitSource implements SubmitRequestSource {
    private final BankApi api;

    public SubmitSource(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Completable submitRequest(SubmitRequest submitRequest) {
        Intrinsics.checkNotNullParameter(submitRequest, "request");
        return this.api.removeDoc(submitRequest.getDocId(), submitRequest.getRefId());
    }
}
