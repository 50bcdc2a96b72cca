/*
 * Dagger factory for LocalStore: get() pulls a GetAppLocaleDs from the provider on each call and
 * hands it to newInstance, building a new LocalStore every time.
 */
package storage;

import app.interceptor.LocalStore;

import dagger.internal.Factory;

import app.api.bindings.GetAppLocaleDs;

import javax.inject.Provider;

/**
 * Builds the language interceptor of the API clients from the locale data source, which supplies the
 * app's locale.
 */
public final class LocalStoreFactory_Factory implements Factory<LocalStore> {
    /**
     * The wildcard lets the graph bind any subtype of GetAppLocaleDs as the locale source.
     */
    private final Provider<? extends GetAppLocaleDs> languageRepositoryProvider;

    public LocalStoreFactory_Factory(Provider<? extends GetAppLocaleDs> languageRepositoryProvider) {
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public LocalStore get() {
        return newInstance(this.languageRepositoryProvider.get());
    }

    public static LocalStoreFactory_Factory create(Provider<? extends GetAppLocaleDs> languageRepositoryProvider) {
        return new LocalStoreFactory_Factory(languageRepositoryProvider);
    }

    /**
     * Can also be called directly, without the provider.
     */
    public static LocalStore newInstance(GetAppLocaleDs languageRepository) {
        return new LocalStore(languageRepository);
    }
}
