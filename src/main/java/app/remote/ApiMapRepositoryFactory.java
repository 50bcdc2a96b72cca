/*
 * Dagger factory for ApiMapRepository that holds a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiMapRepositoryFactory implements Factory<ApiMapRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiMapRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiMapRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiMapRepositoryFactory(provider);
    }

    /**
     * Builds a repository from an API the caller already holds.
     */
    public static ApiMapRepository newInstance(BankApi bankApi) {
        return new ApiMapRepository(bankApi);
    }

    @Override
    public ApiMapRepository get() {
        // Queries the provider on every call and returns a new repository each time.
        return newInstance(this.apiProvider.get());
    }
}
