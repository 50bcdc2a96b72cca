package sbprefund;

import java.util.Map;

import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;

import io.reactivex.rxjava3.core.Single;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Document fields of a fast payments (SBP) refund: the wizard's fields as they are, with the
 * amount currency set to roubles, the only currency of SBP. The caller's map is not changed.
 */
public final class SbpRefundDocumentMapper extends PaymentTypeResolver {

    public SbpRefundDocumentMapper(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return Single.fromCallable(() -> {
            Map<String, Object> fields = MapsKt.toMutableMap((Map) model);
            fields.put("AMOUNT_CURRENCY", "RUB");
            return MapsKt.toMap(fields);
        });
    }
}
