package api.response;

import java.util.List;
import java.util.Map;

/**
 * Reference-book rows found by a filter request, one map of column name to value per row.
 */
public final class RefFilterResult implements IThesaurusResponse {
    private List<Map<String, String>> content;

    @Override
    public final List<Map<String, String>> getContent() {
        return this.content;
    }
}
