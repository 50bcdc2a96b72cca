package app.qr;

import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;
import app.util.StringExtKt;

import ct.K_2;

import java.util.Map;

import qt.G_2;
import qt.o_2;

import ws.z_2;

public final class QrDocumentModelProvider extends PaymentTypeResolver {
    public QrDocumentModelProvider(SystemProperties clientProperties) {
        o_2.f(clientProperties, "clientProperties");
        super(clientProperties);
    }

    @Override
    public z_2<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        o_2.f(model, "model");
        o_2.f(docType, "docType");
        // AMOUNT is always blanked. QR_TTL_UNIT is blanked only when QR_TTL_VALUE is missing or
        // empty, so a unit never goes out without a value. docType is only null-checked.
        Map map = K_2.u(model);
        G_2 emptyStringHolder = G_2.a;
        map.put("AMOUNT", StringExtKt.empty(emptyStringHolder));
        CharSequence charSequence = (CharSequence) map.get("QR_TTL_VALUE");
        if (charSequence == null || charSequence.length() == 0) {
            map.put("QR_TTL_UNIT", StringExtKt.empty(emptyStringHolder));
        }
        // The map is emitted as a single ready value, with no further loading.
        z_2 cast = z_2.z(map);
        o_2.e(cast, "just(...)");
        return cast;
    }
}
