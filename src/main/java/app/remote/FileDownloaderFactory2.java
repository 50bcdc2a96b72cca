/*
 * Dagger factory for FileDownloader2. On every call, get() takes a BankApi from the provider and
 * hands it to newInstance, so each call returns a separate downloader.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FileDownloaderFactory2 implements Factory<FileDownloader2> {
    private final Provider<BankApi> apiProvider;

    public FileDownloaderFactory2(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static FileDownloaderFactory2 create(Provider<BankApi> provider) {
        return new FileDownloaderFactory2(provider);
    }

    public static FileDownloader2 newInstance(BankApi bankApi) {
        return new FileDownloader2(bankApi);
    }

    @Override
    public FileDownloader2 get() {
        return newInstance(this.apiProvider.get());
    }
}
