/*
 * Dagger factory for QrDocumentModelProvider: each get call pulls SystemProperties from its
 * provider and constructs a new provider object around it, with no caching; newInstance does the
 * same for properties the caller already holds.
 */
package app.qr;

import app.model.client.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QrDocumentModelProviderFactory implements Factory<QrDocumentModelProvider> {
    private final Provider<SystemProperties> provider;

    public QrDocumentModelProviderFactory(Provider<SystemProperties> provider) {
        this.provider = provider;
    }

    public static QrDocumentModelProviderFactory create(Provider<SystemProperties> provider) {
        return new QrDocumentModelProviderFactory(provider);
    }

    public static QrDocumentModelProvider newInstance(SystemProperties systemProperties) {
        return new QrDocumentModelProvider(systemProperties);
    }

    @Override
    public QrDocumentModelProvider get() {
        return newInstance(this.provider.get());
    }
}
