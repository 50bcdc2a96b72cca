/*
 * Dagger factory for HeadersFetcher. get() creates a new HeadersFetcher on each call from the
 * Provider's current BankApi, without caching. create wraps the Provider, and newInstance builds
 * one directly.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeadersFetcherFactory implements Factory<HeadersFetcher> {
    private final Provider<BankApi> provider;

    public HeadersFetcherFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static HeadersFetcherFactory create(Provider<BankApi> provider) {
        return new HeadersFetcherFactory(provider);
    }

    public static HeadersFetcher newInstance(BankApi bankApi) {
        return new HeadersFetcher(bankApi);
    }

    @Override
    public HeadersFetcher get() {
        return newInstance(this.provider.get());
    }
}
