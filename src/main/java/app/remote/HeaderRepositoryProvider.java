/*
 * Dagger factory for ResponseHeaderRepository. Each get asks the stored provider for a BankApi and
 * passes it to create, which builds a new repository; of and the constructor only keep the
 * provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HeaderRepositoryProvider implements Factory<ResponseHeaderRepository> {
    private final Provider<BankApi> apiProvider;

    public HeaderRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static HeaderRepositoryProvider of(Provider<BankApi> provider) {
        return new HeaderRepositoryProvider(provider);
    }

    public static ResponseHeaderRepository create(BankApi bankApi) {
        return new ResponseHeaderRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public ResponseHeaderRepository get() {
        return create(this.apiProvider.get());
    }
}
