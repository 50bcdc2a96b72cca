/*
 * Dagger factory for DownloadRepository. get resolves a BankApi from the wrapped provider on every
 * call and hands it to create, which returns a new repository; of only wraps the provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DownloadRepositoryProvider implements Factory<DownloadRepository> {
    private final Provider<BankApi> apiProvider;

    public DownloadRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static DownloadRepositoryProvider of(Provider<BankApi> provider) {
        return new DownloadRepositoryProvider(provider);
    }

    public static DownloadRepository create(BankApi bankApi) {
        return new DownloadRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public DownloadRepository get() {
        return create(this.apiProvider.get());
    }
}
