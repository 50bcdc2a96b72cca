/*
 * Dagger factory for ApiCountRepository that creates one repository per get() from a BankApi
 * provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiCountFactory implements Factory<ApiCountRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiCountFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiCountFactory create(Provider<BankApi> provider) {
        return new ApiCountFactory(provider);
    }

    public static ApiCountRepository newInstance(BankApi bankApi) {
        // Direct construction path, used by get() and by callers that already hold an API.
        return new ApiCountRepository(bankApi);
    }

    @Override
    public ApiCountRepository get() {
        // The provider is queried on every call, so scoping is left to the provider.
        return newInstance(this.apiProvider.get());
    }
}
