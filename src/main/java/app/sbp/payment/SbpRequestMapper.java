/*
 * Builds the request data for an SBP payment from the form's field map. fetchDocumentData wraps
 * the map in a Single and, on emission, copies it, adds fixed fields for the recipient id type,
 * payer account type and currency, and passes the recipient id through digitsOnly. The input map
 * is not modified; a new map is emitted.
 */
package app.sbp.payment;

import app.model.client.SystemProperties;

import app.payment.qr2.PaymentTypeResolver;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mobile.provider.MobileProvider;

import app.util.StringExtKt;

public final class SbpRequestMapper extends PaymentTypeResolver {
    public SbpRequestMapper(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    private static final Map mapResult(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) mapper.invoke(value);
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(final Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single single = Single.just(model);
        // Fills in the fixed SBP request fields and keeps only the digits of the recipient id
        Function1 mapper = new Function1<Map<String, String>, Map<String, Object>>() {
            @Override
            public final Map<String, Object> invoke(Map<String, String> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Copies the outer model, which Single.just made the same map as it.
                Map map = MapsKt.toMutableMap(model);
                map.put("RCPT_SBP_ID_TYPE", MobileProvider.PHONE.getValue());
                String rcptSbpId = (String) map.get("RCPT_SBP_ID");
                // A missing RCPT_SBP_ID becomes an explicit null entry rather than staying absent.
                map.put("RCPT_SBP_ID", rcptSbpId != null ? StringExtKt.digitsOnly(rcptSbpId) : null);
                // These fixed values overwrite any values under the same keys in the input.
                map.put("PAYER_ACCOUNT_TYPE", "LegalAcct");
                map.put("AMOUNT_CURRENCY", "RUB");
                return MapsKt.toMap(map);
            }
        };
        Single single2 = single.map(o -> mapResult(mapper, o));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }
}
