/*
 * Dagger factory for SubscriptionCanceller. get() creates a new SubscriptionCanceller each time
 * from whatever BankApi the Provider currently returns, and keeps no instance. create wraps the
 * Provider, and newInstance builds one from a given BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionCancellerFactory implements Factory<SubscriptionCanceller> {
    private final Provider<BankApi> provider;

    public SubscriptionCancellerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SubscriptionCancellerFactory create(Provider<BankApi> provider) {
        return new SubscriptionCancellerFactory(provider);
    }

    public static SubscriptionCanceller newInstance(BankApi bankApi) {
        return new SubscriptionCanceller(bankApi);
    }

    @Override
    public SubscriptionCanceller get() {
        return newInstance(this.provider.get());
    }
}
