package app.qr;

import app.documents6.ClientInfoLoader;

import at.a_2;

import vs.d_2;

/**
 * Injection factory. Every get builds a new updater from the current ClientInfoLoader. Nothing is
 * cached here.
 */
public final class ClientInfoModelUpdaterFactory implements d_2<ClientInfoModelUpdater> {
    private final a_2<ClientInfoLoader> provider;

    public ClientInfoModelUpdaterFactory(a_2<ClientInfoLoader> provider) {
        this.provider = provider;
    }

    public static ClientInfoModelUpdaterFactory create(a_2<ClientInfoLoader> provider) {
        return new ClientInfoModelUpdaterFactory(provider);
    }

    public static ClientInfoModelUpdater newInstance(ClientInfoLoader clientInfoLoader) {
        return new ClientInfoModelUpdater(clientInfoLoader);
    }

    @Override
    public ClientInfoModelUpdater get() {
        return newInstance((ClientInfoLoader) this.provider.get());
    }
}
