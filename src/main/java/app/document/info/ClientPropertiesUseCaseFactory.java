/*
 * Dagger factory for DocumentInfoUseCase: get() asks the SystemProperties provider for a value on
 * every call and passes it to newInstance, so each get() returns a new use case, while create and
 * newInstance let callers build the factory or the use case directly.
 */
package app.document.info;

import app.model.client.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPropertiesUseCaseFactory implements Factory<DocumentInfoUseCase> {
    private final Provider<SystemProperties> clientPropertiesProvider;

    public ClientPropertiesUseCaseFactory(final Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static ClientPropertiesUseCaseFactory create(Provider<SystemProperties> clientProperties) {
        return new ClientPropertiesUseCaseFactory(clientProperties);
    }

    public static DocumentInfoUseCase newInstance(SystemProperties clientProperties) {
        return new DocumentInfoUseCase(clientProperties);
    }

    @Override
    public DocumentInfoUseCase get() {
        return newInstance(clientPropertiesProvider.get());
    }
}
