/*
 * Dagger factory that yields ApiStatusForwarder instances. Each get() call takes a BankApi from
 * the provider and passes it to the ApiStatusForwarder constructor through newInstance.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FileDownloaderSourceFactory implements Factory<ApiStatusForwarder> {
    private final Provider<BankApi> apiProvider;

    public FileDownloaderSourceFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static FileDownloaderSourceFactory create(Provider<BankApi> provider) {
        return new FileDownloaderSourceFactory(provider);
    }

    public static ApiStatusForwarder newInstance(BankApi bankApi) {
        return new ApiStatusForwarder(bankApi);
    }

    @Override
    public ApiStatusForwarder get() {
        return newInstance(this.apiProvider.get());
    }
}
