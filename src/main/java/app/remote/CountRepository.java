/*
 * Removes notifications by passing the request's notification list to BankApi.removeNotifications.
 * The api's Single of Integer is returned unchanged, and no meaning is attached to the count here.
 */
package app.remote;

import api.BankApi;
import api.payload.CountRequest;

import app.api.bindings.CountBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class CountRepository implements CountBinding {
    private final BankApi api;

    public CountRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.CountBinding
    public Single<Integer> execute(CountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeNotifications(request.getNotifications());
    }
}
