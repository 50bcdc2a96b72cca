/*
 * Wraps a string-to-string map in a ThesaurusTopicResponse. CachedPageService uses it to turn the
 * getRefTopic reply into the page it caches.
 */
package app.remote;

import java.util.Map;

import api.response.ThesaurusTopicResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PageMapper extends Lambda implements Function1 {
    public static final PageMapper instance = new PageMapper();

    PageMapper() {
        super(1);
    }

    public final ThesaurusTopicResponse mapToPage(Map<String, String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ThesaurusTopicResponse(it);
    }

    @Override
    public Object invoke(Object obj) {
        // The raw Function1 hands in an Object, so any non-Map argument throws ClassCastException.
        return mapToPage((Map) obj);
    }
}
