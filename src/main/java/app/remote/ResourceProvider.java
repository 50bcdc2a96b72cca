/*
 * Dagger factory that builds a DownloadUrlService from a BankApi provider. The static create and
 * newInstance allow building one without an instance.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceProvider implements Factory<DownloadUrlService> {
    private final Provider<BankApi> apiProvider;

    public ResourceProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ResourceProvider create(Provider<BankApi> provider) {
        return new ResourceProvider(provider);
    }

    public static DownloadUrlService newInstance(BankApi bankApi) {
        return new DownloadUrlService(bankApi);
    }

    @Override
    public DownloadUrlService get() {
        // The api is read from the provider on every call, so each get returns a new
        // DownloadUrlService.
        return newInstance(this.apiProvider.get());
    }
}
