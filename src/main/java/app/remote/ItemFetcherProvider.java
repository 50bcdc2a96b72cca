/*
 * Dagger factory for ItemFetcher. It holds a BankApi provider, and the static newInstance builds
 * an ItemFetcher from a given BankApi.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemFetcherProvider implements Factory<ItemFetcher> {
    private final Provider<BankApi> api;

    public ItemFetcherProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ItemFetcherProvider create(Provider<BankApi> provider) {
        return new ItemFetcherProvider(provider);
    }

    public static ItemFetcher newInstance(BankApi bankApi) {
        return new ItemFetcher(bankApi);
    }

    @Override // javax.inject.Provider
    public ItemFetcher get() {
        // Every get() resolves the BankApi again and returns a separate ItemFetcher instance.
        return newInstance(this.api.get());
    }
}
