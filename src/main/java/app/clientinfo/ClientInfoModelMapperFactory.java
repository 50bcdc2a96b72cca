/*
 * Dagger factory that builds ClientInfoModelMapper from two providers. get pulls one value from
 * each provider on every call and passes them to newInstance, which is the only place here that
 * calls the constructor. create wraps two providers in a new factory, and newInstance serves
 * callers that already hold the two values.
 */
package app.clientinfo;

import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientInfoModelMapperFactory implements Factory<ClientInfoModelMapper> {
    private final Provider<ClientInfoLoader> clientInfoLoaderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ClientInfoModelMapperFactory(Provider<ClientInfoLoader> clientInfoLoaderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.clientInfoLoaderProvider = clientInfoLoaderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    public static ClientInfoModelMapperFactory create(Provider<ClientInfoLoader> clientInfoLoaderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        return new ClientInfoModelMapperFactory(clientInfoLoaderProvider, systemPropertiesProvider);
    }

    public static ClientInfoModelMapper newInstance(ClientInfoLoader clientInfoLoader, SystemProperties systemProperties) {
        return new ClientInfoModelMapper(clientInfoLoader, systemProperties);
    }

    @Override
    public ClientInfoModelMapper get() {
        // Each call reads both providers again, so whether instances are shared depends on how
        // those providers are bound, not on this factory.
        return newInstance(clientInfoLoaderProvider.get(), systemPropertiesProvider.get());
    }
}
