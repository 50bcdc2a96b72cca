/*
 * Supplies document data to the payment type resolver base, which is built from the client's
 * system properties. For any document type, fetchDocumentData wraps the given model map in a
 * Single and emits that same map as the document data, without any lookup.
 */
package app.calviria.sync;

import app.model.client.SystemProperties;

import app.payment.qr2.PaymentTypeResolver;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ClientPropertiesDocumentProvider extends PaymentTypeResolver {
    public ClientPropertiesDocumentProvider(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override // app.payment.qr2.PaymentTypeResolver
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The String-valued map is passed through a raw Single, so it is handed out as Map<String,
        // Object> without copying or converting any entries.
        Single single = Single.just(model);
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }
}
