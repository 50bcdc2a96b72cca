/*
 * Dagger factory for FileNameSource: get asks the provider for a BankApi on every call and wraps
 * it in a new source. The static of and wrap serve generated code.
 */
package app.cache;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileNameSourceFactory implements Factory<FileNameSource> {
    private final Provider<BankApi> provider;

    public FileNameSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static FileNameSourceFactory of(Provider<BankApi> provider) {
        return new FileNameSourceFactory(provider);
    }

    public static FileNameSource wrap(BankApi bankApi) {
        return new FileNameSource(bankApi);
    }

    @Override
    public FileNameSource get() {
        return wrap(provider.get());
    }
}
