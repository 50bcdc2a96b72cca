package app.remote;

import java.util.Map;

import api.response.ThesaurusTopicResponse;

import qt.Intrinsics;

/**
 * A single shared, stateless instance wraps the raw string map into a ThesaurusTopicResponse.
 */
final class PageMapper extends qt.Lambda implements pt.Function1 {
    public static final PageMapper instance = new PageMapper();

    PageMapper() {
        super(1);
    }

    public final ThesaurusTopicResponse mapToPage(Map<String, String> it) {
        Intrinsics.f(it, "it");
        return new ThesaurusTopicResponse(it);
    }

    /**
     * Input that isn't a Map throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return mapToPage((Map) obj);
    }
}
