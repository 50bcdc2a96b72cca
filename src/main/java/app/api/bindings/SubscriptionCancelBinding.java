package app.api.bindings;

import api.payload.InvestmentAliasRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * cancelSubscription sends an InvestmentAliasRequest to the bank and completes when the server has
 * taken it.
 */
public interface SubscriptionCancelBinding {
    Completable cancelSubscription(InvestmentAliasRequest request);

    default Completable setAlias(InvestmentAliasRequest request) {
        return cancelSubscription(request);
    }
}
