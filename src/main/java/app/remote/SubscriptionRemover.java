package app.remote;

import api.BankApi;
import api.payload.SubscriptionRemoveRequest;
import app.api.bindings.SubscriptionRemoveBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

/**
 * Adapts SubscriptionRemoveBinding to BankApi. The only state is the api reference.
 */
public final class SubscriptionRemover implements SubscriptionRemoveBinding {
    private final BankApi api;

    public SubscriptionRemover(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Reads only the card id and alias from the request. They go to setObdeDexAlias in that
     * order.
     */
    @Override // app.api.bindings.SubscriptionRemoveBinding
    public Completable removeSubscription(SubscriptionRemoveRequest subscriptionRemoveRequest) {
        Intrinsics.checkNotNullParameter(subscriptionRemoveRequest, "request");
        return this.api.setObdeDexAlias(subscriptionRemoveRequest.getCardId(), subscriptionRemoveRequest.getAlias());
    }
}
