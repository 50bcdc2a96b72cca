/*
 * Dagger factory that wraps one provider of the URL label and builds a new PublicApiFactory from
 * its current value on each get.
 */
package app.network;

import app.graph.Labelled;
import dagger.internal.Factory;

public final class PublicApiFactoryProvider implements Factory<PublicApiFactory> {

    private final javax.inject.Provider<Labelled> urlProvider;

    public PublicApiFactoryProvider(javax.inject.Provider<Labelled> urlProvider) {
        this.urlProvider = urlProvider;
    }

    public static PublicApiFactoryProvider create(javax.inject.Provider<Labelled> urlProvider) {
        return new PublicApiFactoryProvider(urlProvider);
    }

    public static PublicApiFactory newInstance(Labelled urlProvider) {
        return new PublicApiFactory(urlProvider);
    }

    @Override
    public PublicApiFactory get() {
        // The provider is called once per get; a null label fails the PublicApiFactory constructor
        // check.
        return newInstance(
                (Labelled) this.urlProvider.get()
        );
    }
}
