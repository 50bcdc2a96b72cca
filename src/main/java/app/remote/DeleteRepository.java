package app.remote;

import api.BankApi;
import api.payload.DeleteItemRequest;

import app.api.bindings.DismissBinding;

import qt.Intrinsics;

import ws.Completable;

/**
 * deleteItem calls markNotificationRead with the notification id only and returns that Completable
 * unchanged.
 */
public final class DeleteRepository implements DismissBinding {
    private final BankApi api;

    public DeleteRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.DismissBinding
    public Completable deleteItem(DeleteItemRequest request) {
        Intrinsics.f(request, "request");
        return this.api.markNotificationRead(request.getNotificationId());
    }
}
