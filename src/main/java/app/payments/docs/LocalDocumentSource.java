/*
 * A document source that fetches nothing: it hands back the given field map as its document data
 * at once, typed as a map of objects.
 */
package app.payments.docs;

import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;
import io.reactivex.rxjava3.core.Single;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDocumentSource extends PaymentTypeResolver {
    private final FeatureDependencies modelHolder;

    public LocalDocumentSource(
            FeatureDependencies modelHolder,
            SystemProperties clientProperties
    ) {
        // The properties go only to the superclass; this class keeps just modelHolder.
        super(clientProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        this.modelHolder = modelHolder;
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The raw Single lets the Map<String, String> pass as Map<String, Object>; it emits the
        // same map instance as soon as it is subscribed.
        Single just = Single.just(model);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }
}
