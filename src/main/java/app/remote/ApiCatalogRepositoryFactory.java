package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ApiCatalogRepository that keeps a BankApi provider for later use.
 */
public final class ApiCatalogRepositoryFactory implements Factory<ApiCatalogRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiCatalogRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiCatalogRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiCatalogRepositoryFactory(provider);
    }

    /**
     * Lets callers that already hold a BankApi build the repository directly.
     */
    public static ApiCatalogRepository newInstance(BankApi bankApi) {
        return new ApiCatalogRepository(bankApi);
    }

    @Override
    public ApiCatalogRepository get() {
        // A new repository is built on every call, with a BankApi taken fresh from the provider.
        return newInstance(this.apiProvider.get());
    }
}
