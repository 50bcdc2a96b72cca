/*
 * Marks one notification as read by passing the request's notification id to
 * BankApi.markNotificationRead. The Completable is returned unchanged, and no other request field
 * is read.
 */
package app.remote;

import api.BankApi;
import api.payload.DeleteItemRequest;

import app.api.bindings.DismissBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class DeleteRepository implements DismissBinding {
    private final BankApi api;

    public DeleteRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.DismissBinding
    public Completable execute(DeleteItemRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.markNotificationRead(request.getNotificationId());
    }
}
