/*
 * Dagger factory for ClientPropertiesDocumentProvider. It holds a provider of SystemProperties and
 * builds a provider from it on each get() call. The static newInstance lets callers construct one
 * directly from a SystemProperties value.
 */
package app.calviria.sync;

import app.model.client.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientPropertiesDocumentProviderFactory implements Factory<ClientPropertiesDocumentProvider> {
    private final Provider<SystemProperties> clientPropertiesProvider;

    public ClientPropertiesDocumentProviderFactory(Provider<SystemProperties> provider) {
        this.clientPropertiesProvider = provider;
    }

    public static ClientPropertiesDocumentProviderFactory create(Provider<SystemProperties> provider) {
        return new ClientPropertiesDocumentProviderFactory(provider);
    }

    public static ClientPropertiesDocumentProvider newInstance(SystemProperties systemProperties) {
        return new ClientPropertiesDocumentProvider(systemProperties);
    }

    @Override
    public ClientPropertiesDocumentProvider get() {
        // The provider is asked again on every call, so each get() returns a new
        // ClientPropertiesDocumentProvider built from whatever SystemProperties that provider
        // returns then.
        return newInstance(this.clientPropertiesProvider.get());
    }
}
