/*
 * Dagger factory that builds a new CategoryListHandler on each get call from a fresh provider
 * lookup of BankApi. create only stores the provider, and newInstance builds a handler from an api
 * the caller already has.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListHandlerFactory implements Factory<CategoryListHandler> {

    private final Provider<BankApi> provider;

    public CategoryListHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public CategoryListHandler get() {
        return newInstance(provider.get());
    }

    public static CategoryListHandlerFactory create(Provider<BankApi> provider) {
        return new CategoryListHandlerFactory(provider);
    }

    public static CategoryListHandler newInstance(BankApi api) {
        return new CategoryListHandler(api);
    }
}
