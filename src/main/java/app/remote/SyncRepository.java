/*
 * Adds a comment to a document by passing the request's doc id, user id and comment to
 * BankApi.addDocComment. Its Completable is returned as is, and no local state is kept or updated
 * here.
 */
package app.remote;

import api.BankApi;
import api.payload.SyncRequest;

import app.api.bindings.SyncBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class SyncRepository implements SyncBinding {
    private final BankApi api;

    public SyncRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.SyncBinding
    public Completable sync(SyncRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.addDocComment(request.getDocId(), request.getUserId(), request.getComment());
    }
}
