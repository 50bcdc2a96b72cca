/*
 * A shared, stateless function object that turns a RefFilterResult into its list of string-keyed
 * rows. ThesaurusSearchService.listLimits maps each search response through it.
 */
package app.documents2;

import api.response.RefFilterResult;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Rows of the filter result, or an empty list when there are none.
final class ContentListMapper extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<RefFilterResult, List<? extends Map<String, ? extends String>>> {
    public static final ContentListMapper INSTANCE = new ContentListMapper();

    ContentListMapper() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(RefFilterResult it) {
        List<Map<String, String>> content;
        Intrinsics.checkNotNullParameter(it, "it");
        content = it.getContent();
        // A null content list becomes an empty list, so subscribers of listLimits never receive
        // null in its place.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
