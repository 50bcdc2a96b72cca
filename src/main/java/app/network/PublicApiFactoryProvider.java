package app.network;

import app.graph.Labelled;
import dagger.internal.Factory;

/**
 * get() builds a new PublicApiFactory on every call and caches nothing.
 */
public final class PublicApiFactoryProvider implements Factory<PublicApiFactory> {

    private final at.a_2<Labelled> urlProvider;

    public PublicApiFactoryProvider(at.a_2<Labelled> urlProvider) {
        this.urlProvider = urlProvider;
    }

    public static PublicApiFactoryProvider create(at.a_2<Labelled> urlProvider) {
        return new PublicApiFactoryProvider(urlProvider);
    }

    public static PublicApiFactory newInstance(Labelled urlProvider) {
        return new PublicApiFactory(urlProvider);
    }

    @Override
    public PublicApiFactory get() {
        return newInstance(
                (Labelled) this.urlProvider.get()
        );
    }
}
