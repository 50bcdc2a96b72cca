/*
 * Dagger factory for LocaleLanguageProvider, which needs no dependencies. create always returns
 * one shared factory, built lazily by the holder class on first use.
 */
package app.remote;

import dagger.internal.Factory;

public final class LocaleProviderFactory implements Factory<LocaleLanguageProvider> {

    private static final class SingletonHolder {
        private static final LocaleProviderFactory instance = new LocaleProviderFactory();

        private SingletonHolder() {
        }
    }

    public static LocaleProviderFactory create() {
        return SingletonHolder.instance;
    }

    public static LocaleLanguageProvider newInstance() {
        return new LocaleLanguageProvider();
    }

    @Override
    public LocaleLanguageProvider get() {
        // Each call still builds a new provider; only the factory itself is shared.
        return newInstance();
    }
}
