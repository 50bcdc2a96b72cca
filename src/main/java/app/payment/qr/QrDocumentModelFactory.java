/*
 * Dagger factory for QrDocumentModel. get resolves the client properties provider and builds a new
 * model on every call, and newInstance builds one from properties already in hand.
 */
package app.payment.qr;

import app.model.client.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QrDocumentModelFactory implements Factory<QrDocumentModel> {

    private final Provider<SystemProperties> clientPropertiesProvider;

    /**
     * Stores the provider only; it is first resolved in get.
     */
    public QrDocumentModelFactory(Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static QrDocumentModelFactory create(Provider<SystemProperties> clientPropertiesProvider) {
        return new QrDocumentModelFactory(clientPropertiesProvider);
    }

    public static QrDocumentModel newInstance(SystemProperties clientProperties) {
        return new QrDocumentModel(clientProperties);
    }

    @Override
    public QrDocumentModel get() {
        return newInstance(clientPropertiesProvider.get());
    }
}
