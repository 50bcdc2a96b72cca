/*
 * Dagger factory that builds a DownloadInfoService from a BankApi provider. The static create and
 * newInstance let callers skip get.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoProvider implements Factory<DownloadInfoService> {
    private final Provider<BankApi> apiProvider;

    public InfoProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static InfoProvider create(Provider<BankApi> provider) {
        return new InfoProvider(provider);
    }

    public static DownloadInfoService newInstance(BankApi bankApi) {
        return new DownloadInfoService(bankApi);
    }

    @Override
    public DownloadInfoService get() {
        // Each call asks the provider for the api and returns a new DownloadInfoService.
        return newInstance(this.apiProvider.get());
    }
}
