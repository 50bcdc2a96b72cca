/*
 * Dagger factory that builds LocaleListLoader instances from a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiServiceFactory5 implements Factory<LocaleListLoader> {
    private final Provider<BankApi> apiProvider;

    public ApiServiceFactory5(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory5 create(Provider<BankApi> provider) {
        return new ApiServiceFactory5(provider);
    }

    public static LocaleListLoader newInstance(BankApi bankApi) {
        // Constructs a loader around an API the caller already holds.
        return new LocaleListLoader(bankApi);
    }

    @Override
    public LocaleListLoader get() {
        // A new loader is made on each call, with the API fetched from the provider each time.
        return newInstance(this.apiProvider.get());
    }
}
