/*
 * Dagger factory that builds a ClientInfoModelUpdater. Each get call asks the provider for a
 * ClientInfoLoader and wraps it in a new updater, so nothing is cached here; newInstance builds
 * one directly from a loader the caller already has.
 */
package app.qr;

import app.documents6.ClientInfoLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientInfoModelUpdaterFactory implements Factory<ClientInfoModelUpdater> {
    private final Provider<ClientInfoLoader> provider;

    public ClientInfoModelUpdaterFactory(Provider<ClientInfoLoader> provider) {
        this.provider = provider;
    }

    public static ClientInfoModelUpdaterFactory create(Provider<ClientInfoLoader> provider) {
        return new ClientInfoModelUpdaterFactory(provider);
    }

    public static ClientInfoModelUpdater newInstance(ClientInfoLoader clientInfoLoader) {
        return new ClientInfoModelUpdater(clientInfoLoader);
    }

    @Override
    public ClientInfoModelUpdater get() {
        return newInstance(this.provider.get());
    }
}
