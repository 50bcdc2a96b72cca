/*
 * Dagger factory for LocaleRepository. Unlike the api-backed factories it wraps a Context
 * provider, and each get builds a new repository through create from the Context that provider
 * returns.
 */
package app.remote;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocaleRepositoryProvider implements Factory<LocaleRepository> {
    private final Provider<Context> contextProvider;

    public LocaleRepositoryProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static LocaleRepositoryProvider of(Provider<Context> provider) {
        return new LocaleRepositoryProvider(provider);
    }

    public static LocaleRepository create(Context context) {
        return new LocaleRepository(context);
    }

    @Override // javax.inject.Provider
    public LocaleRepository get() {
        return create(this.contextProvider.get());
    }
}
