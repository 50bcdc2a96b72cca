/*
 * Dagger factory for ActionRepository. of only wraps a BankApi provider. Each get asks that
 * provider for an api and builds a new repository through create, which callers can also use
 * directly when they already hold a BankApi.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionRepositoryFactory implements Factory<ActionRepository> {
    private final Provider<BankApi> apiProvider;

    public ActionRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ActionRepositoryFactory of(Provider<BankApi> provider) {
        return new ActionRepositoryFactory(provider);
    }

    public static ActionRepository create(BankApi bankApi) {
        return new ActionRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public ActionRepository get() {
        return create(this.apiProvider.get());
    }
}
