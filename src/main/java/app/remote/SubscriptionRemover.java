package app.remote;

import api.BankApi;
import api.payload.SubscriptionRemoveRequest;
import app.api.bindings.SubscriptionRemoveBinding;
import kotlin.jvm.internal.Intrinsics;
import ws.b_2;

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
    public b_2 removeSubscription(SubscriptionRemoveRequest subscriptionRemoveRequest) {
        Intrinsics.checkNotNullParameter(subscriptionRemoveRequest, "request");
        return this.api.setObdeDexAlias(subscriptionRemoveRequest.getCardId(), subscriptionRemoveRequest.getAlias());
    }
}
