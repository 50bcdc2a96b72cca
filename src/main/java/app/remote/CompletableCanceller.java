/*
 * Removes an unconfirmed cloud key by passing the request's key id to
 * BankApi.removeCloudKeyNotConfirmed and returning its Completable as is.
 */
package app.remote;

import api.BankApi;
import api.payload.DeleteCloudKeyRequest;
import app.api.bindings.CancelSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class CompletableCanceller implements CancelSource {
    private final BankApi api;

    public CompletableCanceller(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.CancelSource
    public Completable execute(DeleteCloudKeyRequest request) {
        // A null request fails here, before the API is touched.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeCloudKeyNotConfirmed(request.getKeyId());
    }
}
