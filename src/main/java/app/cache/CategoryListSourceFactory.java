/*
 * Dagger factory for CategoryListSource: each get call pulls a BankApi from the provider and
 * builds a new source around it. The static of and wrap build the factory or the source without an
 * existing factory instance.
 */
package app.cache;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListSourceFactory implements Factory<CategoryListSource> {
    private final Provider<BankApi> provider;

    public CategoryListSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static CategoryListSourceFactory of(Provider<BankApi> provider) {
        return new CategoryListSourceFactory(provider);
    }

    public static CategoryListSource wrap(BankApi bankApi) {
        return new CategoryListSource(bankApi);
    }

    @Override
    public CategoryListSource get() {
        return wrap(provider.get());
    }
}
