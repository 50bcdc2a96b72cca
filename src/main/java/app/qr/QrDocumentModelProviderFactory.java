package app.qr;

import app.model.client.SystemProperties;

import at.a_2;

import vs.d_2;

/**
 * Injection factory. Every get builds a new provider from whatever SystemProperties the provider
 * returns at that moment. Nothing is cached here.
 */
public final class QrDocumentModelProviderFactory implements d_2<QrDocumentModelProvider> {
    private final a_2<SystemProperties> provider;

    public QrDocumentModelProviderFactory(a_2<SystemProperties> provider) {
        this.provider = provider;
    }

    public static QrDocumentModelProviderFactory create(a_2<SystemProperties> provider) {
        return new QrDocumentModelProviderFactory(provider);
    }

    public static QrDocumentModelProvider newInstance(SystemProperties systemProperties) {
        return new QrDocumentModelProvider(systemProperties);
    }

    @Override
    public QrDocumentModelProvider get() {
        return newInstance((SystemProperties) this.provider.get());
    }
}
