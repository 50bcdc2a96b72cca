/*
 * Dagger factory that builds TokenFetcher instances from the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TokenFetcherFactory implements Factory<TokenFetcher> {
    private final Provider<BankApi> provider;

    public TokenFetcherFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static TokenFetcherFactory create(Provider<BankApi> provider) {
        return new TokenFetcherFactory(provider);
    }

    public static TokenFetcher newInstance(BankApi bankApi) {
        return new TokenFetcher(bankApi);
    }

    @Override
    public TokenFetcher get() {
        // Each get() resolves the provider and returns a new TokenFetcher.
        return newInstance(this.provider.get());
    }
}
