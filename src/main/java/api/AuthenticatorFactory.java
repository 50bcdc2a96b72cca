package api;

import app.graph.DataModule;
import app.graph.KeyProvider;
import app.graph.StorageModule;

import at.a_2;

import vs.d_2;

/**
 * Builds an AuthenticatorInterceptor and asks all three providers again on each get().
 */
public final class AuthenticatorFactory implements d_2<AuthenticatorInterceptor> {
    private final a_2<KeyProvider> accessTokenProviderFactory;
    private final a_2<StorageModule> refreshTokenProviderFactory;
    private final a_2<DataModule> authFailHandlerFactory;

    public AuthenticatorFactory(a_2<KeyProvider> accessTokenProviderFactory, a_2<StorageModule> refreshTokenProviderFactory, a_2<DataModule> authFailHandlerFactory) {
        this.accessTokenProviderFactory = accessTokenProviderFactory;
        this.refreshTokenProviderFactory = refreshTokenProviderFactory;
        this.authFailHandlerFactory = authFailHandlerFactory;
    }
    public static AuthenticatorFactory create(a_2<KeyProvider> accessTokenProviderFactory, a_2<StorageModule> refreshTokenProviderFactory, a_2<DataModule> authFailHandlerFactory) {
        return new AuthenticatorFactory(accessTokenProviderFactory, refreshTokenProviderFactory, authFailHandlerFactory);
    }
    /**
     * newInstance takes ready values, so no providers are needed.
     */
    public static AuthenticatorInterceptor newInstance(KeyProvider accessTokenProvider, StorageModule refreshTokenProvider, DataModule authFailHandler) {
        return new AuthenticatorInterceptor(accessTokenProvider, refreshTokenProvider, authFailHandler);
    }
    @Override
    public AuthenticatorInterceptor get() {
        return newInstance(accessTokenProviderFactory.get(), refreshTokenProviderFactory.get(), authFailHandlerFactory.get());
    }
}
