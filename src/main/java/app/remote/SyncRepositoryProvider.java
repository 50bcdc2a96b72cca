/*
 * Dagger factory for SyncRepository. Each get takes a BankApi from the stored provider and builds
 * a fresh repository via create, keeping no instance between calls.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SyncRepositoryProvider implements Factory<SyncRepository> {
    private final Provider<BankApi> apiProvider;

    public SyncRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static SyncRepositoryProvider of(Provider<BankApi> provider) {
        return new SyncRepositoryProvider(provider);
    }

    public static SyncRepository create(BankApi bankApi) {
        return new SyncRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public SyncRepository get() {
        return create(this.apiProvider.get());
    }
}
