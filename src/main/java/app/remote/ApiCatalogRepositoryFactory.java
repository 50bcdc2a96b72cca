package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiCatalogRepositoryFactory implements d_2<ApiCatalogRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiCatalogRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiCatalogRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiCatalogRepositoryFactory(provider);
    }

    public static ApiCatalogRepository newInstance(BankApi bankApi) {
        return new ApiCatalogRepository(bankApi);
    }

    /**
     * No instance is kept. Each call constructs a new ApiCatalogRepository around the BankApi that
     * apiProvider returns.
     */
    @Override
    public ApiCatalogRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
