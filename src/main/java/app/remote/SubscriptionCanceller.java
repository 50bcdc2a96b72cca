/*
 * Sets an investment alias. cancelSubscription passes the request's id and alias, in that order,
 * to BankApi.setInvestmentAlias and returns that Completable unchanged, so success or failure
 * comes straight from the API.
 */
package app.remote;

import api.BankApi;
import api.payload.InvestmentAliasRequest;
import app.api.bindings.SubscriptionCancelBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class SubscriptionCanceller implements SubscriptionCancelBinding {
    private final BankApi api;

    public SubscriptionCanceller(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.SubscriptionCancelBinding
    public Completable cancelSubscription(InvestmentAliasRequest investmentAliasRequest) {
        Intrinsics.checkNotNullParameter(investmentAliasRequest, "request");
        return this.api.setInvestmentAlias(investmentAliasRequest.getId(), investmentAliasRequest.getAlias());
    }
}
