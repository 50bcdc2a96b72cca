/*
 * Sets document recipients through BankApi.setDocRecipients. It passes the doc id, the signer id
 * and the item list taken from the request's recipients object, and returns the api's Completable
 * unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.UpdateSubscriptionRequest;

import app.api.bindings.RemoveBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class SubscriptionRepository implements RemoveBinding {
    private final BankApi api;

    public SubscriptionRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.RemoveBinding
    public Completable execute(UpdateSubscriptionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.setDocRecipients(request.getDocId(), request.getSignerId(), request.getRecipients().getItems());
    }
}
