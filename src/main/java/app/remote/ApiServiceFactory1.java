/*
 * Dagger factory that builds TimestampLoader instances from a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiServiceFactory1 implements Factory<TimestampLoader> {
    private final Provider<BankApi> apiProvider;

    public ApiServiceFactory1(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory1 create(Provider<BankApi> provider) {
        return new ApiServiceFactory1(provider);
    }

    public static TimestampLoader newInstance(BankApi bankApi) {
        // Constructs a loader around an API the caller already holds.
        return new TimestampLoader(bankApi);
    }

    @Override
    public TimestampLoader get() {
        // A new loader is made on each call, with the API fetched from the provider each time.
        return newInstance(this.apiProvider.get());
    }
}
