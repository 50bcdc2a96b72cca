package app.calviria.sync;

import app.model.client.SystemProperties;

import app.payment.qr2.PaymentTypeResolver;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ws.z_2;

public final class ClientPropertiesDocumentProvider extends PaymentTypeResolver {
    public ClientPropertiesDocumentProvider(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.f(clientProperties, "clientProperties");
    }

    /**
     * docType is only checked. The returned data is built from model alone, and client properties
     * are not used here.
     */
    @Override // app.payment.qr2.PaymentTypeResolver
    public z_2<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.f(model, "model");
        Intrinsics.f(docType, "docType");
        z_2 single = z_2.z(model);
        Intrinsics.e(single, "just(...)");
        return single;
    }
}
