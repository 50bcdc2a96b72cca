/*
 * Dagger factory for LegacyFileNameSource: get takes a BankApi from the provider on every call and
 * builds a fresh source. The static of and wrap build either object directly for generated code.
 */
package app.cache;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyFileNameSourceFactory implements Factory<LegacyFileNameSource> {
    private final Provider<BankApi> provider;

    public LegacyFileNameSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static LegacyFileNameSourceFactory of(Provider<BankApi> provider) {
        return new LegacyFileNameSourceFactory(provider);
    }

    public static LegacyFileNameSource wrap(BankApi bankApi) {
        return new LegacyFileNameSource(bankApi);
    }

    @Override
    public LegacyFileNameSource get() {
        return wrap(provider.get());
    }
}
