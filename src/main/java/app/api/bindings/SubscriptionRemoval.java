package app.api.bindings;

import api.payload.SubscriptionRemoveRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * removeSubscription sends a SubscriptionRemoveRequest to the bank and completes when the server
 * has taken it.
 */
public interface SubscriptionRemoval {
    Completable removeSubscription(SubscriptionRemoveRequest request);
}
