/*
 * Dagger factory that builds a ContentDispositionHandler from a BankApi provider. The static
 * create and newInstance allow building one without an instance.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedProvider implements Factory<ContentDispositionHandler> {
    private final Provider<BankApi> apiProvider;

    public FeedProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static FeedProvider create(Provider<BankApi> provider) {
        return new FeedProvider(provider);
    }

    public static ContentDispositionHandler newInstance(BankApi bankApi) {
        return new ContentDispositionHandler(bankApi);
    }

    @Override
    public ContentDispositionHandler get() {
        // Each get asks the provider for the api and returns a fresh ContentDispositionHandler.
        return newInstance(this.apiProvider.get());
    }
}
