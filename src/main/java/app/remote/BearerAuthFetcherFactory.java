/*
 * Dagger factory that builds a BearerAuthFetcher around the MobileClientsApi from its Provider,
 * not around a BankApi.
 */
package app.remote;

import api.MobileClientsApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BearerAuthFetcherFactory implements Factory<BearerAuthFetcher> {
    private final Provider<MobileClientsApi> provider;

    public BearerAuthFetcherFactory(Provider<MobileClientsApi> provider) {
        this.provider = provider;
    }

    public static BearerAuthFetcherFactory create(Provider<MobileClientsApi> provider) {
        return new BearerAuthFetcherFactory(provider);
    }

    public static BearerAuthFetcher newInstance(MobileClientsApi mobileClientsApi) {
        return new BearerAuthFetcher(mobileClientsApi);
    }

    @Override
    public BearerAuthFetcher get() {
        // The provider is resolved on every call, so each get() returns a new fetcher holding
        // whatever MobileClientsApi it gave.
        return newInstance(this.provider.get());
    }
}
