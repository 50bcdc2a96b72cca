package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiTokenRepositoryFactory implements d_2<ApiTokenRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiTokenRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiTokenRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiTokenRepositoryFactory(provider);
    }

    public static ApiTokenRepository newInstance(BankApi bankApi) {
        return new ApiTokenRepository(bankApi);
    }

    /**
     * A fresh ApiTokenRepository is made on every call from apiProvider's current BankApi. Nothing
     * is shared between calls.
     */
    @Override
    public ApiTokenRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
