/*
 * Dagger factory for DocumentModelProvider: get reads the system properties from its provider on
 * each call and hands them to newInstance, which calls the constructor. create wraps a provider in
 * a new factory.
 */
package app.clientinfo;

import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentModelProviderFactory implements Factory<DocumentModelProvider> {
    private final Provider<SystemProperties> clientPropertiesProvider;

    public DocumentModelProviderFactory(Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static DocumentModelProviderFactory create(Provider<SystemProperties> clientPropertiesProvider) {
        return new DocumentModelProviderFactory(clientPropertiesProvider);
    }

    public static DocumentModelProvider newInstance(SystemProperties clientProperties) {
        return new DocumentModelProvider(clientProperties);
    }

    @Override
    public DocumentModelProvider get() {
        // The provider is read on every get, so each call may yield a new provider object.
        return newInstance(clientPropertiesProvider.get());
    }
}
