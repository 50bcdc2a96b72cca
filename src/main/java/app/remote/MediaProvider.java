/*
 * Dagger factory that builds a FileLinkHandler from a BankApi provider. The static create and
 * newInstance allow building one without an instance.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaProvider implements Factory<FileLinkHandler> {
    private final Provider<BankApi> apiProvider;

    public MediaProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static MediaProvider create(Provider<BankApi> provider) {
        return new MediaProvider(provider);
    }

    public static FileLinkHandler newInstance(BankApi bankApi) {
        return new FileLinkHandler(bankApi);
    }

    @Override
    public FileLinkHandler get() {
        // Each get asks the provider for the api and returns a fresh FileLinkHandler.
        return newInstance(this.apiProvider.get());
    }
}
