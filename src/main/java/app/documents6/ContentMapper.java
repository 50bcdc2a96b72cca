/*
 * Function object that reduces a list of string maps to its first map, or to null when the list is
 * empty. ThesaurusMapUseCase uses its shared INSTANCE to keep only the first search result.
 */
package app.documents6;

import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentMapper extends Lambda implements Function1 {
    public static final ContentMapper INSTANCE = new ContentMapper();

    ContentMapper() {
        super(1);
    }

    public final Map<String, String> invoke(List<? extends Map<String, String>> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return (Map) CollectionsKt.firstOrNull(content);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
