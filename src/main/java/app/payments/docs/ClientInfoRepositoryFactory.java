/*
 * Dagger factory that builds a new ClientInfoRepository on each get() call, pulling the loader and
 * the system properties from their providers at that moment. The static create and newInstance
 * methods let component code build the factory, or the repository itself, without an instance.
 */
package app.payments.docs;

import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientInfoRepositoryFactory implements Factory<ClientInfoRepository> {
    private final Provider<ClientInfoLoader> getClientInfoUseCaseProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public ClientInfoRepositoryFactory(Provider<ClientInfoLoader> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public ClientInfoRepository get() {
        // Both providers are asked again on every call; this factory caches nothing, so any
        // sharing depends on the providers' scope.
        return newInstance(this.getClientInfoUseCaseProvider.get(), this.clientPropertiesProvider.get());
    }

    public static ClientInfoRepositoryFactory create(Provider<ClientInfoLoader> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new ClientInfoRepositoryFactory(getClientInfoUseCaseProvider, clientPropertiesProvider);
    }

    public static ClientInfoRepository newInstance(ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        // The repository constructor rejects a null for either argument.
        return new ClientInfoRepository(getClientInfoUseCase, clientProperties);
    }
}
