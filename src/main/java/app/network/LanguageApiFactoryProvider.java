/*
 * Dagger factory that builds a new LanguageApiFactory on each get from the current values of its
 * two providers. create wraps providers, and newInstance takes ready values.
 */
package app.network;

import app.graph.Labelled;
import app.interceptor.LocalStore;
import dagger.internal.Factory;

public final class LanguageApiFactoryProvider implements Factory<LanguageApiFactory> {

    private final javax.inject.Provider<Labelled> urlProvider;

    private final javax.inject.Provider<LocalStore> languageInterceptor;

    /**
     * Providers are only stored here; they are first called inside get.
     */
    public LanguageApiFactoryProvider(javax.inject.Provider<Labelled> urlProvider, javax.inject.Provider<LocalStore> languageInterceptor) {
        this.urlProvider = urlProvider;
        this.languageInterceptor = languageInterceptor;
    }

    public static LanguageApiFactoryProvider create(javax.inject.Provider<Labelled> urlProvider, javax.inject.Provider<LocalStore> languageInterceptor) {
        return new LanguageApiFactoryProvider(urlProvider, languageInterceptor);
    }

    public static LanguageApiFactory newInstance(Labelled urlProvider, LocalStore languageInterceptor) {
        return new LanguageApiFactory(urlProvider, languageInterceptor);
    }

    @Override
    public LanguageApiFactory get() {
        // The null checks on both values happen in the LanguageApiFactory constructor, so a
        // provider that returns null fails there.
        return newInstance(
                this.urlProvider.get(),
                (LocalStore) this.languageInterceptor.get()
        );
    }
}
