/*
 * Dagger factory for FileDownloader. get() returns a new FileDownloader per call, built from the
 * BankApi the Provider yields at that moment. create wraps the Provider, and newInstance builds
 * one from a given BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDownloaderFactory implements Factory<FileDownloader> {
    private final Provider<BankApi> provider;

    public FileDownloaderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static FileDownloaderFactory create(Provider<BankApi> provider) {
        return new FileDownloaderFactory(provider);
    }

    public static FileDownloader newInstance(BankApi bankApi) {
        return new FileDownloader(bankApi);
    }

    @Override
    public FileDownloader get() {
        return newInstance(this.provider.get());
    }
}
