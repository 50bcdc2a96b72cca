package app.calviria.sync;

import app.model.client.SystemProperties;

import at.a_2;

import dagger.internal.Factory;

public final class ClientPropertiesDocumentProviderFactory implements Factory<ClientPropertiesDocumentProvider> {
    private final a_2<SystemProperties> clientPropertiesProvider;

    public ClientPropertiesDocumentProviderFactory(a_2<SystemProperties> provider) {
        this.clientPropertiesProvider = provider;
    }

    public static ClientPropertiesDocumentProviderFactory create(a_2<SystemProperties> provider) {
        return new ClientPropertiesDocumentProviderFactory(provider);
    }

    public static ClientPropertiesDocumentProvider newInstance(SystemProperties systemProperties) {
        return new ClientPropertiesDocumentProvider(systemProperties);
    }

    /**
     * Pulls SystemProperties from the provider on every call, so each get() builds a new object.
     * Nothing is cached here.
     */
    @Override
    public ClientPropertiesDocumentProvider get() {
        return newInstance(this.clientPropertiesProvider.get());
    }
}
