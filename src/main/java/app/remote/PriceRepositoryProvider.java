/*
 * Dagger factory for PriceRepository. get obtains a BankApi from the wrapped provider each time
 * and passes it to create, which builds a fresh repository.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PriceRepositoryProvider implements Factory<PriceRepository> {
    private final Provider<BankApi> apiProvider;

    public PriceRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static PriceRepositoryProvider of(Provider<BankApi> provider) {
        return new PriceRepositoryProvider(provider);
    }

    public static PriceRepository create(BankApi bankApi) {
        return new PriceRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public PriceRepository get() {
        return create(this.apiProvider.get());
    }
}
