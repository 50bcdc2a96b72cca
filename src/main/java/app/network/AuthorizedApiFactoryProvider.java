/*
 * Dagger factory for AuthorizedApiFactory. It keeps one javax.inject.Provider per constructor
 * argument. On every get it takes a value from each provider and builds a new
 * AuthorizedApiFactory. create wraps providers into this factory, and newInstance builds the
 * factory from ready values.
 */
package app.network;

import app.graph.Labelled;
import app.interceptor.AuthResolver;
import app.interceptor.LocalStore;
import api.AuthenticatorInterceptor;
import dagger.internal.Factory;

public final class AuthorizedApiFactoryProvider implements Factory<AuthorizedApiFactory> {

    private final javax.inject.Provider<Labelled> urlProvider;

    private final javax.inject.Provider<AuthResolver> accessTokenInterceptor;

    private final javax.inject.Provider<AuthenticatorInterceptor> authenticator;

    private final javax.inject.Provider<LocalStore> languageInterceptor;

    /**
     * The providers are stored as given and not called here, so nothing is resolved until get.
     */
    public AuthorizedApiFactoryProvider(javax.inject.Provider<Labelled> urlProvider, javax.inject.Provider<AuthResolver> accessTokenInterceptor, javax.inject.Provider<AuthenticatorInterceptor> authenticator, javax.inject.Provider<LocalStore> languageInterceptor) {
        this.urlProvider = urlProvider;
        this.accessTokenInterceptor = accessTokenInterceptor;
        this.authenticator = authenticator;
        this.languageInterceptor = languageInterceptor;
    }

    public static AuthorizedApiFactoryProvider create(javax.inject.Provider<Labelled> urlProvider, javax.inject.Provider<AuthResolver> accessTokenInterceptor, javax.inject.Provider<AuthenticatorInterceptor> authenticator, javax.inject.Provider<LocalStore> languageInterceptor) {
        return new AuthorizedApiFactoryProvider(urlProvider, accessTokenInterceptor, authenticator, languageInterceptor);
    }

    /**
     * Used by get and usable directly. Null values are rejected by the checks in the
     * AuthorizedApiFactory constructor, not here.
     */
    public static AuthorizedApiFactory newInstance(Labelled urlProvider, AuthResolver accessTokenInterceptor, AuthenticatorInterceptor authenticator, LocalStore languageInterceptor) {
        return new AuthorizedApiFactory(urlProvider, accessTokenInterceptor, authenticator, languageInterceptor);
    }

    @Override
    public AuthorizedApiFactory get() {
        // Every get yields a new instance and queries each of the four providers once, in
        // constructor order.
        return newInstance(
                this.urlProvider.get(),
                this.accessTokenInterceptor.get(),
                this.authenticator.get(),
                (LocalStore) this.languageInterceptor.get()
        );
    }
}
