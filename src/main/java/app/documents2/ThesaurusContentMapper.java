/*
 * Extracts the row maps from a RefFilterResult for ThesaurusSearchRepository.queryPage. It
 * replaces null content with an empty list, so the mapper itself never hands null to the stream
 * and callers can iterate the result directly.
 */
package app.documents2;

import api.response.RefFilterResult;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThesaurusContentMapper extends Lambda<List<? extends Map<String, ? extends String>>>
        implements Function1<RefFilterResult, List<? extends Map<String, ? extends String>>> {

    public static final ThesaurusContentMapper INSTANCE = new ThesaurusContentMapper();

    ThesaurusContentMapper() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(RefFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // if content is null, then take an empty list
        List<Map<String, String>> content = it.getContent();
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
