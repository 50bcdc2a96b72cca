/*
 * Dagger factory for ApiTokenRepository that keeps a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiTokenRepositoryFactory implements Factory<ApiTokenRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiTokenRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiTokenRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiTokenRepositoryFactory(provider);
    }

    /**
     * Direct construction for callers that already hold an API.
     */
    public static ApiTokenRepository newInstance(BankApi bankApi) {
        return new ApiTokenRepository(bankApi);
    }

    @Override
    public ApiTokenRepository get() {
        // Every call gets the API from the provider again and returns a new repository.
        return newInstance(this.apiProvider.get());
    }
}
