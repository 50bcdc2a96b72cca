/*
 * Dagger factory for ClientInfoPaymentMapper. It holds providers for the client-info loader and
 * the system properties, and each get call pulls both and builds a new mapper. The static create
 * and newInstance let generated code build the factory or a mapper directly.
 */
package app.sbp.payment;

import app.model.client.SystemProperties;

import app.documents6.ClientInfoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoPaymentMapperProvider implements Factory<ClientInfoPaymentMapper> {
    private final Provider<ClientInfoLoader> getClientInfoUseCaseProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;
    public ClientInfoPaymentMapperProvider(Provider<ClientInfoLoader> getClientInfoUseCaseProvider,
                                              Provider<SystemProperties> clientPropertiesProvider) {
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static ClientInfoPaymentMapperProvider create(Provider<ClientInfoLoader> getClientInfoUseCaseProvider,
                                                            Provider<SystemProperties> clientPropertiesProvider) {
        return new ClientInfoPaymentMapperProvider(getClientInfoUseCaseProvider, clientPropertiesProvider);
    }

    public static ClientInfoPaymentMapper newInstance(ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        return new ClientInfoPaymentMapper(getClientInfoUseCase, clientProperties);
    }

    @Override
    public ClientInfoPaymentMapper get() {
        // Dependencies are resolved on each call, not when the factory is constructed, so nothing
        // is fetched until a mapper is requested.
        return newInstance(this.getClientInfoUseCaseProvider.get(),
                this.clientPropertiesProvider.get());
    }
}
