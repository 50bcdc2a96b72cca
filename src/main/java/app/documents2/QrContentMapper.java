/*
 * A stateless Function1 singleton that reduces a RefFilterResult to a single row of field name to
 * value. DocumentSignGateway.getData uses it after its QR lookup.
 */
package app.documents2;

import api.response.RefFilterResult;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

final class QrContentMapper extends Lambda<Map<String, ? extends String>> implements Function1<RefFilterResult, Map<String, ? extends String>> {
    public static final QrContentMapper INSTANCE = new QrContentMapper();

    QrContentMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(RefFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // first row of the result, or an empty map
        Map contentMap;
        // Null content and an empty row list both give an empty map, so callers cannot tell them
        // apart. When several rows match, all but the first are dropped.
        List<Map<String, String>> content = it.getContent();
        if (content != null) {
            Map<String, String> map = (Map) CollectionsKt.firstOrNull(content);
            if (map != null) {
                contentMap = map;
            } else {
                contentMap = MapsKt.emptyMap();
            }
        } else {
            contentMap = MapsKt.emptyMap();
        }
        return contentMap;
    }
}
