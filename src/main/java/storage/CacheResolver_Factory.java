/*
 * Dagger factory for AuthResolver: get() takes an AuthModule from its provider and passes it to
 * newInstance, so each call builds a new resolver; create only wraps the provider.
 */
package storage;

import app.interceptor.AuthResolver;

import dagger.internal.Factory;

import graph.AuthModule;

import javax.inject.Provider;

/**
 * Builds the access-token interceptor of the API clients from the auth module, which supplies
 * the token.
 */
public final class CacheResolver_Factory implements Factory<AuthResolver> {
    private final Provider<AuthModule> authModuleProvider;

    public CacheResolver_Factory(Provider<AuthModule> authModuleProvider) {
        this.authModuleProvider = authModuleProvider;
    }

    @Override
    public AuthResolver get() {
        // The provider is asked on every get, not once in the constructor.
        return newInstance(this.authModuleProvider.get());
    }

    public static CacheResolver_Factory create(Provider<AuthModule> authModuleProvider) {
        return new CacheResolver_Factory(authModuleProvider);
    }

    public static AuthResolver newInstance(AuthModule authModule) {
        return new AuthResolver(authModule);
    }
}
