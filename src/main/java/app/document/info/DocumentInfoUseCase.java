/*
 * Strips currency-conversion document fields whose features the client properties leave switched
 * off: fetchDocumentData wraps the incoming map in a Single and maps it through the inner Mapper,
 * which copies it and removes keys. Because Mapper works on a copy, the caller's map is left as it
 * was. The same properties are also handed to the PaymentTypeResolver superclass.
 */
package app.document.info;

import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DocumentInfoUseCase extends PaymentTypeResolver {

    private final SystemProperties clientProperties;

    public DocumentInfoUseCase(SystemProperties clientProperties) {
        super(clientProperties);

        this.clientProperties = clientProperties;
    }

    @NotNull
    @Override
    public Single<Map<String, Object>> fetchDocumentData(@NotNull Map<String, String> map, @NotNull String info) {
        // Single.just emits the map as given on each subscription, so the filtering runs lazily,
        // once per subscriber.
        final Single<Map<String, String>> single = Single.just(map);

        final Mapper mapper = new Mapper();

        return single.map(o -> (Map<String, Object>) applyMapper(mapper, o));
    }

    private static Map applyMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    /**
     * Drops the fields of features that are switched off in the client properties.
     */
    private final class Mapper extends Lambda<Map<String, Object>> implements Function1<Map<String, String>, Map<String, Object>> {

        public Mapper() {
            super(1);
        }

        @NotNull
        @Override
        public final Map<String, Object> invoke(@NotNull Map<String, String> it) {
            Map map;
            Intrinsics.checkNotNullParameter(it, "it");
            map = MapsKt.toMutableMap(it);
            // Boolean.parseBoolean is true only for "true" in any letter case, so a missing
            // property, "1" or "yes" all count as off and remove the field; for example, with
            // COMMISSION.ENABLE unset, both commission keys are dropped.
            if (!Boolean.parseBoolean(DocumentInfoUseCase.getClientProperties(DocumentInfoUseCase.this).getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.ENABLE"))) {
                map.remove("EXECUTE_DATE");
            }
            if (!Boolean.parseBoolean(DocumentInfoUseCase.getClientProperties(DocumentInfoUseCase.this).getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.COMMISSION.ENABLE"))) {
                    map.remove("COMMISSION_CURRENCY");
                    map.remove("COMMISSION_ACCOUNT");
            }
            return map;
        }

    }

    public static final SystemProperties getClientProperties(DocumentInfoUseCase useCase) {
        return useCase.clientProperties;
    }
}
