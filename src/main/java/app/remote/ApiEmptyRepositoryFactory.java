/*
 * Dagger factory for ApiEmptyRepository that holds a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiEmptyRepositoryFactory implements Factory<ApiEmptyRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiEmptyRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiEmptyRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiEmptyRepositoryFactory(provider);
    }

    /**
     * Builds a repository from an API the caller already has.
     */
    public static ApiEmptyRepository newInstance(BankApi bankApi) {
        return new ApiEmptyRepository(bankApi);
    }

    @Override
    public ApiEmptyRepository get() {
        // Each call asks the provider for the API again and returns a new repository; this factory
        // caches nothing.
        return newInstance(this.apiProvider.get());
    }
}
