package api.response;

import java.util.List;
import java.util.Map;

/**
 * A reference book (thesaurus), one map of column name to value per row.
 */
public final class RefInfo implements IThesaurusResponse {
    private List<Map<String, String>> content;

    public RefInfo() {
    }

    /**
     * The rows of a book that a filter found.
     */
    public RefInfo(List<Map<String, String>> content) {
        this.content = content;
    }

    @Override
    public final List<Map<String, String>> getContent() {
        return this.content;
    }
}
