/*
 * Confirms a document by passing the request's doc id, sender id and confirmation, in that
 * positional order, to BankApi.confirmDoc. The api's Single of DocConfirmResult is returned
 * without change.
 */
package app.remote;

import api.BankApi;
import api.payload.ConfirmDocRequest;
import api.response.DocConfirmResult;

import app.api.bindings.QueryBinding;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRepository implements QueryBinding {
    private final BankApi api;

    public SearchRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.QueryBinding
    public Single<DocConfirmResult> execute(ConfirmDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.confirmDoc(request.getDocId(), request.getSenderId(), request.getConfirmation());
    }
}
