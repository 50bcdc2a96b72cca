/*
 * Dagger factory that builds a LinkHandler from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchProvider implements Factory<LinkHandler> {
    private final Provider<BankApi> apiProvider;

    public SearchProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static SearchProvider create(Provider<BankApi> provider) {
        return new SearchProvider(provider);
    }

    public static LinkHandler newInstance(BankApi bankApi) {
        return new LinkHandler(bankApi);
    }

    @Override
    public LinkHandler get() {
        // Reads the api from the provider on every call and returns a new LinkHandler each time.
        return newInstance(this.apiProvider.get());
    }
}
