package app.remote;

import api.BankApi;
import api.payload.CountRequest;

import app.api.bindings.CountBinding;

import qt.Intrinsics;

import ws.Single;

/**
 * fetchCount sends the notifications to removeNotifications. The Integer is exactly what that call
 * emits.
 */
public final class CountRepository implements CountBinding {
    private final BankApi api;

    public CountRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.CountBinding
    public Single<Integer> fetchCount(CountRequest request) {
        Intrinsics.f(request, "request");
        return this.api.removeNotifications(request.getNotifications());
    }
}
