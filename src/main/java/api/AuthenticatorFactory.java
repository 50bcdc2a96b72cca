/*
 * Dagger factory for AuthenticatorInterceptor. It takes a KeyProvider that reads the current
 * access token, a StorageModule that holds the refresh token, and a DataModule that refreshes or
 * clears the session. Each get() resolves all three providers and returns a new interceptor.
 */
package api;

import app.graph.DataModule;
import app.graph.KeyProvider;
import app.graph.StorageModule;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthenticatorFactory implements Factory<AuthenticatorInterceptor> {
    private final Provider<KeyProvider> accessTokenProviderFactory;
    private final Provider<StorageModule> refreshTokenProviderFactory;
    private final Provider<DataModule> authFailHandlerFactory;

    public AuthenticatorFactory(Provider<KeyProvider> accessTokenProviderFactory, Provider<StorageModule> refreshTokenProviderFactory, Provider<DataModule> authFailHandlerFactory) {
        this.accessTokenProviderFactory = accessTokenProviderFactory;
        this.refreshTokenProviderFactory = refreshTokenProviderFactory;
        this.authFailHandlerFactory = authFailHandlerFactory;
    }
    public static AuthenticatorFactory create(Provider<KeyProvider> accessTokenProviderFactory, Provider<StorageModule> refreshTokenProviderFactory, Provider<DataModule> authFailHandlerFactory) {
        return new AuthenticatorFactory(accessTokenProviderFactory, refreshTokenProviderFactory, authFailHandlerFactory);
    }
    public static AuthenticatorInterceptor newInstance(KeyProvider accessTokenProvider, StorageModule refreshTokenProvider, DataModule authFailHandler) {
        return new AuthenticatorInterceptor(accessTokenProvider, refreshTokenProvider, authFailHandler);
    }
    @Override
    public AuthenticatorInterceptor get() {
        // Each call creates a separate interceptor, but all instances share one class-level lock
        // in authenticate.
        return newInstance(accessTokenProviderFactory.get(), refreshTokenProviderFactory.get(), authFailHandlerFactory.get());
    }
}
