/*
 * A Dagger factory that builds a UserPreferencesStorage from the Context its provider returns.
 * create wraps a provider, and newInstance builds the storage from a ready Context.
 */
package app.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesStorageFactory implements Factory<UserPreferencesStorage> {

    private final Provider<Context> contextProvider;

    public UserPreferencesStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public UserPreferencesStorage get() {
        // Nothing is cached here: each get builds a new storage with its own lazy holder.
        return newInstance(this.contextProvider.get());
    }

    public static UserPreferencesStorageFactory create(Provider<Context> contextProvider) {
        return new UserPreferencesStorageFactory(contextProvider);
    }

    public static UserPreferencesStorage newInstance(Context context) {
        return new UserPreferencesStorage(context);
    }
}
