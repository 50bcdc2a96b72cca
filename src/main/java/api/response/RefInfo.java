package api.response;

import java.util.List;
import java.util.Map;

/**
 * A reference book (thesaurus), one map of column name to value per row.
 */
public final class RefInfo implements IThesaurusResponse {
    private List<Map<String, String>> content;

    @Override
    public final List<Map<String, String>> getContent() {
        return this.content;
    }
}
