/*
 * Dagger factory for CategoryRepository. Each get takes a BankApi from the stored provider and
 * builds a fresh repository through create, so the factory itself holds no repository between
 * calls.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryRepositoryProvider implements Factory<CategoryRepository> {
    private final Provider<BankApi> apiProvider;

    public CategoryRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static CategoryRepositoryProvider of(Provider<BankApi> provider) {
        return new CategoryRepositoryProvider(provider);
    }

    public static CategoryRepository create(BankApi bankApi) {
        return new CategoryRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public CategoryRepository get() {
        return create(this.apiProvider.get());
    }
}
