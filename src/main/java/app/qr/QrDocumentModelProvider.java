/*
 * Prepares QR document data by copying the incoming field map, blanking the amount and, when no
 * TTL value is set, the TTL unit, then emitting the result as an already completed Single.
 */
package app.qr;

import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;
import app.util.StringExtKt;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class QrDocumentModelProvider extends PaymentTypeResolver {
    public QrDocumentModelProvider(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The copy leaves the caller's map unchanged; AMOUNT is then blanked on every call.
        Map map = MapsKt.toMutableMap(model);
        StringCompanionObject emptyStringHolder = StringCompanionObject.INSTANCE;
        map.put("AMOUNT", StringExtKt.empty(emptyStringHolder));
        // A missing or empty TTL value also blanks QR_TTL_UNIT, so {QR_TTL_VALUE="",
        // QR_TTL_UNIT="MIN"} yields an empty unit, while a value such as "5" leaves the unit as it
        // was.
        CharSequence charSequence = (CharSequence) map.get("QR_TTL_VALUE");
        if (charSequence == null || charSequence.length() == 0) {
            map.put("QR_TTL_UNIT", StringExtKt.empty(emptyStringHolder));
        }
        Single cast = Single.just(map);
        Intrinsics.checkNotNullExpressionValue(cast, "just(...)");
        return cast;
    }
}
