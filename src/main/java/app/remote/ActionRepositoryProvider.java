/*
 * Dagger factory that yields ItemStatusGateway. The constructor and of only store the BankApi
 * provider. Each get pulls an api from it and passes it to create, which constructs a new gateway,
 * so no instance is kept between calls.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionRepositoryProvider implements Factory<ItemStatusGateway> {
    private final Provider<BankApi> apiProvider;

    public ActionRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ActionRepositoryProvider of(Provider<BankApi> provider) {
        return new ActionRepositoryProvider(provider);
    }

    public static ItemStatusGateway create(BankApi bankApi) {
        return new ItemStatusGateway(bankApi);
    }

    @Override // javax.inject.Provider
    public ItemStatusGateway get() {
        return create(this.apiProvider.get());
    }
}
