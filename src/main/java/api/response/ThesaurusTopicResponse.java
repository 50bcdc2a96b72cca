package api.response;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A topic of a reference book: the values of the topic and its rows.
 */
public final class ThesaurusTopicResponse {
    private Map<String, String> values;
    private List<Map<String, String>> items;

    public ThesaurusTopicResponse(Map<String, String> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
    }

    public final Map<String, String> getValues() {
        return this.values;
    }

    public final List<Map<String, String>> getItems() {
        return this.items;
    }
}
