/*
 * Dagger factory for TaxTaskSource: get fetches a BankApi from the provider on each call and wraps
 * it in a new source. The static of and wrap serve generated code.
 */
package app.cache;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxTaskSourceFactory implements Factory<TaxTaskSource> {
    private final Provider<BankApi> provider;

    public TaxTaskSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static TaxTaskSourceFactory of(Provider<BankApi> provider) {
        return new TaxTaskSourceFactory(provider);
    }

    public static TaxTaskSource wrap(BankApi bankApi) {
        return new TaxTaskSource(bankApi);
    }

    @Override
    public TaxTaskSource get() {
        return wrap(provider.get());
    }
}
