/*
 * Dagger factory that builds ReportLoader instances from a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiServiceFactory4 implements Factory<ReportLoader> {
    private final Provider<BankApi> apiProvider;

    public ApiServiceFactory4(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory4 create(Provider<BankApi> provider) {
        return new ApiServiceFactory4(provider);
    }

    public static ReportLoader newInstance(BankApi bankApi) {
        // Constructs a loader around an API the caller already holds.
        return new ReportLoader(bankApi);
    }

    @Override
    public ReportLoader get() {
        // A new loader is made on each call, with the API fetched from the provider each time.
        return newInstance(this.apiProvider.get());
    }
}
