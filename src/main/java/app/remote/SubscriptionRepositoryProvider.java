/*
 * Dagger factory for SubscriptionRepository. On every get it resolves a BankApi from the wrapped
 * provider and passes it to create, which returns a new repository; of only stores the provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SubscriptionRepositoryProvider implements Factory<SubscriptionRepository> {
    private final Provider<BankApi> apiProvider;

    public SubscriptionRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static SubscriptionRepositoryProvider of(Provider<BankApi> provider) {
        return new SubscriptionRepositoryProvider(provider);
    }

    public static SubscriptionRepository create(BankApi bankApi) {
        return new SubscriptionRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public SubscriptionRepository get() {
        return create(this.apiProvider.get());
    }
}
