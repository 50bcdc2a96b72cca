/*
 * Reduces a reference filter result to its first row, a map from field name to value, falling back
 * to an empty map.
 */
package app.documents2;

import api.response.RefFilterResult;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FirstRowMapper extends Lambda<Map<String, ? extends String>> implements Function1<RefFilterResult, Map<String, ? extends String>> {
    public static final FirstRowMapper INSTANCE = new FirstRowMapper();

    FirstRowMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(RefFilterResult refFilterResult) {
        List<Map<String, String>> content = refFilterResult.getContent();
        Map<String, String> map;
        if (content != null) {
            // A null content list, an empty one or a null first row all end in the empty map
            // below; a null result argument itself throws NullPointerException.
            map = (Map) CollectionsKt.firstOrNull((List) content);
            if (map != null) {
                return map;
            }
        }
        map = MapsKt.emptyMap();
        return map;
    }
}
