/*
 * Dagger factory for ApiStringListRepository that holds a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiStringListRepositoryFactory implements Factory<ApiStringListRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiStringListRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiStringListRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiStringListRepositoryFactory(provider);
    }

    /**
     * Builds the repository from an API the caller already has, skipping the provider.
     */
    public static ApiStringListRepository newInstance(BankApi bankApi) {
        return new ApiStringListRepository(bankApi);
    }

    @Override
    public ApiStringListRepository get() {
        // Asks the provider again on every call and returns a new repository; this factory caches
        // nothing itself.
        return newInstance(this.apiProvider.get());
    }
}
