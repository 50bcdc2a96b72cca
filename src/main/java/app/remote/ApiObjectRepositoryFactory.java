package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiObjectRepositoryFactory implements d_2<ApiObjectRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiObjectRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiObjectRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiObjectRepositoryFactory(provider);
    }

    public static ApiObjectRepository newInstance(BankApi bankApi) {
        return new ApiObjectRepository(bankApi);
    }

    /**
     * No caching: every call constructs a fresh ApiObjectRepository around the BankApi that
     * apiProvider supplies at that moment.
     */
    @Override
    public ApiObjectRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
