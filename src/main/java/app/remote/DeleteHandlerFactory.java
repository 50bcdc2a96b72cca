/*
 * Dagger factory for DeleteHandler. Each get call resolves a BankApi from the provider and builds
 * a new handler through newInstance, while create only wraps the provider for later use.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHandlerFactory implements Factory<DeleteHandler> {

    private final Provider<BankApi> provider;

    public DeleteHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public DeleteHandler get() {
        return newInstance(provider.get());
    }

    public static DeleteHandlerFactory create(Provider<BankApi> provider) {
        return new DeleteHandlerFactory(provider);
    }

    public static DeleteHandler newInstance(BankApi api) {
        return new DeleteHandler(api);
    }
}
