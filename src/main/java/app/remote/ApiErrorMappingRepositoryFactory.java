package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ApiErrorMappingRepository; it keeps the BankApi provider and builds a
 * repository on demand.
 */
public final class ApiErrorMappingRepositoryFactory implements Factory<ApiErrorMappingRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiErrorMappingRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiErrorMappingRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiErrorMappingRepositoryFactory(provider);
    }

    /**
     * Direct construction from an existing BankApi, with no provider involved.
     */
    public static ApiErrorMappingRepository newInstance(BankApi bankApi) {
        return new ApiErrorMappingRepository(bankApi);
    }

    @Override
    public ApiErrorMappingRepository get() {
        // The provider is called each time, so every get() gives a new repository.
        return newInstance(this.apiProvider.get());
    }
}
