/*
 * Dagger factory for StringResultRepository. Each get obtains a BankApi from the stored provider
 * and hands it to create, which constructs a new repository; the constructor and of only keep the
 * provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TextResultRepositoryProvider implements Factory<StringResultRepository> {
    private final Provider<BankApi> apiProvider;

    public TextResultRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static TextResultRepositoryProvider of(Provider<BankApi> provider) {
        return new TextResultRepositoryProvider(provider);
    }

    public static StringResultRepository create(BankApi bankApi) {
        return new StringResultRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public StringResultRepository get() {
        return create(this.apiProvider.get());
    }
}
