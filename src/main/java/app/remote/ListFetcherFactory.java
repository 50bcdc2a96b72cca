/*
 * Dagger factory that builds ListFetcher instances from the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListFetcherFactory implements Factory<ListFetcher> {
    private final Provider<BankApi> provider;

    public ListFetcherFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ListFetcherFactory create(Provider<BankApi> provider) {
        return new ListFetcherFactory(provider);
    }

    public static ListFetcher newInstance(BankApi bankApi) {
        return new ListFetcher(bankApi);
    }

    @Override
    public ListFetcher get() {
        // Every get() resolves the provider and returns a new ListFetcher; none is kept.
        return newInstance(this.provider.get());
    }
}
