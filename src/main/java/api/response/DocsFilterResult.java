package api.response;

import java.util.List;
import java.util.Map;

/**
 * Documents found by a filter request, one map of field name to value per document.
 */
public final class DocsFilterResult {
    private List<Map<String, String>> items;
    private List<Map<String, String>> content;

    public final List<Map<String, String>> getItems() {
        return this.items;
    }

    public final List<Map<String, String>> getContent() {
        return this.content;
    }
}
