/*
 * Dagger factory for PostApiSource. Each get() call takes a BankApi from the provider and builds a
 * new source through the static newInstance.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PostApiSourceFactory implements Factory<PostApiSource> {
    private final Provider<BankApi> apiProvider;

    public PostApiSourceFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static PostApiSourceFactory create(Provider<BankApi> provider) {
        return new PostApiSourceFactory(provider);
    }

    public static PostApiSource newInstance(BankApi bankApi) {
        return new PostApiSource(bankApi);
    }

    @Override
    public PostApiSource get() {
        return newInstance(this.apiProvider.get());
    }
}
