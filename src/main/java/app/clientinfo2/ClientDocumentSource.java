/*
 * Supplies document data by wrapping the incoming string model in a Single and returning it
 * unchanged, while passing the client properties up to the resolver base class.
 */
package app.clientinfo2;

import app.model.client.SystemProperties;

import app.payment.qr2.PaymentTypeResolver;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/**
 * Источник данных документа: возвращает переданную модель без изменений.
 */
public final class ClientDocumentSource extends PaymentTypeResolver {

    public ClientDocumentSource(SystemProperties clientProperties) {
        super(clientProperties);
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        // The raw cast lets a Map<String, String> be emitted as Map<String, Object>. docType is
        // ignored.
        return (Single) Single.just(model);
    }
}
