/*
 * Dagger factory for ListRepository. get draws a BankApi from the wrapped provider on each call
 * and builds a new repository with create; of only stores the provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListRepositoryProvider implements Factory<ListRepository> {
    private final Provider<BankApi> apiProvider;

    public ListRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ListRepositoryProvider of(Provider<BankApi> provider) {
        return new ListRepositoryProvider(provider);
    }

    public static ListRepository create(BankApi bankApi) {
        return new ListRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public ListRepository get() {
        return create(this.apiProvider.get());
    }
}
