/*
 * Resolves document data by wrapping the given string map, unchanged, in an already-completed
 * Single typed as a map of objects; docType is null-checked but not otherwise used. The system
 * properties go only to the PaymentTypeResolver base.
 */
package app.clientinfo;

import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;
import io.reactivex.rxjava3.core.Single;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentModelProvider extends PaymentTypeResolver {

    public DocumentModelProvider(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The raw cast is needed because Map<String, String> is not a subtype of Map<String,
        // Object>; Single.just emits the same map instance to each subscriber.
        Single<Map<String, Object>> single = (Single) Single.just(model);
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }
}
