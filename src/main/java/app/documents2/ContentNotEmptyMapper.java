/*
 * A shared, stateless function object that reports whether a RefFilterResult holds any row.
 * ThesaurusSearchService.isVerifiedLimit maps its search response through it.
 */
package app.documents2;

import api.response.RefFilterResult;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// True when the filter result has at least one row.
final class ContentNotEmptyMapper extends Lambda<Boolean> implements Function1<RefFilterResult, Boolean> {
    public static final ContentNotEmptyMapper INSTANCE = new ContentNotEmptyMapper();

    ContentNotEmptyMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(RefFilterResult it) {
        List<Map<String, String>> content;
        Intrinsics.checkNotNullParameter(it, "it");
        content = it.getContent();
        // Null content counts as empty: null gives false, an empty list gives false, and one row
        // gives true.
        return Boolean.valueOf(content != null ? !content.isEmpty() : false);
    }
}
