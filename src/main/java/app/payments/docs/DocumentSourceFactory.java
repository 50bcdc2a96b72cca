/*
 * Dagger factory that builds a new LocalDocumentSource on each get() call from the current values
 * of its two providers. The static create and newInstance methods build the factory or the source
 * directly.
 */
package app.payments.docs;

import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentSourceFactory implements Factory<LocalDocumentSource> {
    private final Provider<FeatureDependencies> modelHolderProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public DocumentSourceFactory(Provider<FeatureDependencies> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public LocalDocumentSource get() {
        // No caching: each call resolves both providers and builds a new instance.
        return newInstance(this.modelHolderProvider.get(), this.clientPropertiesProvider.get());
    }

    public static DocumentSourceFactory create(Provider<FeatureDependencies> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new DocumentSourceFactory(modelHolderProvider, clientPropertiesProvider);
    }

    public static LocalDocumentSource newInstance(FeatureDependencies modelHolder, SystemProperties clientProperties) {
        // The LocalDocumentSource constructor rejects a null modelHolder.
        return new LocalDocumentSource(modelHolder, clientProperties);
    }
}
