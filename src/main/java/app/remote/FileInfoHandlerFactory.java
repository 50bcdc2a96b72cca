/*
 * Dagger factory for FileInfoHandler. get looks up a BankApi from the provider on each call and
 * builds a new handler through newInstance, while create only wraps the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileInfoHandlerFactory implements Factory<FileInfoHandler> {

    private final Provider<BankApi> provider;

    public FileInfoHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public FileInfoHandler get() {
        return newInstance(provider.get());
    }

    public static FileInfoHandlerFactory create(Provider<BankApi> provider) {
        return new FileInfoHandlerFactory(provider);
    }

    public static FileInfoHandler newInstance(BankApi api) {
        return new FileInfoHandler(api);
    }
}
