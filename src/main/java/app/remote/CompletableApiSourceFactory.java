/*
 * Dagger factory for CompletableApiSource. Each get() call takes a BankApi from the provider and
 * builds a new source through the static newInstance, which can also be called directly.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompletableApiSourceFactory implements Factory<CompletableApiSource> {
    private final Provider<BankApi> apiProvider;

    public CompletableApiSourceFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static CompletableApiSourceFactory create(Provider<BankApi> provider) {
        return new CompletableApiSourceFactory(provider);
    }

    public static CompletableApiSource newInstance(BankApi bankApi) {
        return new CompletableApiSource(bankApi);
    }

    @Override
    public CompletableApiSource get() {
        return newInstance(this.apiProvider.get());
    }
}
