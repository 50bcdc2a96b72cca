/*
 * Turns a RemoveRefsRequest into a BankApi removeRefs call and returns its Completable, which
 * reports only completion or failure.
 */
package app.remote;

import api.BankApi;
import api.payload.RemoveRefsRequest;
import app.api.bindings.RemoveRefsBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class ApiDeleteForwarder implements RemoveRefsBinding {
    private final BankApi api;

    public ApiDeleteForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.RemoveRefsBinding
    public Completable forwardDelete(RemoveRefsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The doc id goes first and the refs list second. No other field of the request reaches
        // the API.
        return this.api.removeRefs(request.getDocId(), request.getRefs());
    }
}
