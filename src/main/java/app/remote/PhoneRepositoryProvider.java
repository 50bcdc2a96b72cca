/*
 * Dagger factory for PhoneRepository. Each get takes a BankApi from the stored provider and
 * returns a new repository via create, which can also be called directly.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneRepositoryProvider implements Factory<PhoneRepository> {
    private final Provider<BankApi> apiProvider;

    public PhoneRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static PhoneRepositoryProvider of(Provider<BankApi> provider) {
        return new PhoneRepositoryProvider(provider);
    }

    public static PhoneRepository create(BankApi bankApi) {
        return new PhoneRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public PhoneRepository get() {
        return create(this.apiProvider.get());
    }
}
