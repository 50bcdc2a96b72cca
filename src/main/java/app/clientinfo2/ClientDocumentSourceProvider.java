/*
 * Dagger factory that builds ClientDocumentSource instances. The client properties are read from
 * the injected provider at each get() call, not when the factory is created.
 */
package app.clientinfo2;

import app.model.client.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Фабрика создания {@link ClientDocumentSource} с внедрением {@link SystemProperties}.
 * Используется DI для передачи настроек клиента в источник данных документа.
 */
public final class ClientDocumentSourceProvider implements Factory<ClientDocumentSource> {

    private final Provider<SystemProperties> clientPropertiesProvider;

    public ClientDocumentSourceProvider(Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static ClientDocumentSourceProvider create(Provider<SystemProperties> clientPropertiesProvider) {
        return new ClientDocumentSourceProvider(clientPropertiesProvider);
    }

    /**
     * Static entry point that generated component code can call directly when it already holds a
     * SystemProperties value.
     */
    public static ClientDocumentSource newInstance(SystemProperties clientProperties) {
        return new ClientDocumentSource(clientProperties);
    }

    @Override
    public ClientDocumentSource get() {
        // Each call constructs a fresh ClientDocumentSource. Nothing is cached here.
        return newInstance(clientPropertiesProvider.get());
    }
}
