/*
 * Dagger factory that builds ApiCallSource instances. Each get() call takes a BankApi from the
 * provider and passes it to newInstance, so every call returns a new source.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiCallSourceFactory implements Factory<ApiCallSource> {
    private final Provider<BankApi> apiProvider;

    public ApiCallSourceFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiCallSourceFactory create(Provider<BankApi> provider) {
        return new ApiCallSourceFactory(provider);
    }

    /**
     * Static builder that can be called without a provider; get() goes through it too.
     */
    public static ApiCallSource newInstance(BankApi bankApi) {
        return new ApiCallSource(bankApi);
    }

    @Override
    public ApiCallSource get() {
        return newInstance(this.apiProvider.get());
    }
}
