/*
 * Dagger factory for CancelRequestHandler. get asks the provider for a BankApi on each call and
 * hands it to newInstance, so each call builds a new handler. create only wraps a provider and
 * fetches nothing yet.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRequestHandlerFactory implements Factory<CancelRequestHandler> {

    private final Provider<BankApi> provider;

    public CancelRequestHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public CancelRequestHandler get() {
        return newInstance(provider.get());
    }

    public static CancelRequestHandlerFactory create(Provider<BankApi> provider) {
        return new CancelRequestHandlerFactory(provider);
    }

    public static CancelRequestHandler newInstance(BankApi api) {
        return new CancelRequestHandler(api);
    }
}
