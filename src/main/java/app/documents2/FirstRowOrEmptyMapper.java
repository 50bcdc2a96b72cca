/*
 * Returns the first row of a reference filter result, or an empty map when the content list is
 * null, empty or starts with null; it behaves the same as FirstRowMapper.
 */
package app.documents2;

import api.response.RefFilterResult;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FirstRowOrEmptyMapper extends Lambda<Map<String, ? extends String>> implements Function1<RefFilterResult, Map<String, ? extends String>> {
    public static final FirstRowOrEmptyMapper INSTANCE = new FirstRowOrEmptyMapper();

    FirstRowOrEmptyMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(RefFilterResult refFilterResult) {
        List<Map<String, String>> content = refFilterResult.getContent();
        // There is no null check on refFilterResult, so a null input throws NullPointerException.
        Map<String, String> map = content == null ? null : (Map) CollectionsKt.firstOrNull((List) content);
        return map == null ? MapsKt.emptyMap() : map;
    }
}
