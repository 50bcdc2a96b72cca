/*
 * Dagger factory for ApiObjectRepository that keeps a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiObjectRepositoryFactory implements Factory<ApiObjectRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiObjectRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiObjectRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiObjectRepositoryFactory(provider);
    }

    /**
     * A direct path for callers that already have a BankApi.
     */
    public static ApiObjectRepository newInstance(BankApi bankApi) {
        return new ApiObjectRepository(bankApi);
    }

    @Override
    public ApiObjectRepository get() {
        // A fresh repository, with a fresh API lookup from the provider, on every call.
        return newInstance(this.apiProvider.get());
    }
}
