package api.response;

import java.util.List;
import java.util.Map;

/**
 * A reference-book answer: its rows, each a map of column name to value. The thesaurus mappers
 * read any such answer the same way, whether it is a whole book or a filtered part of it.
 */
public interface IThesaurusResponse {
    List<Map<String, String>> getContent();
}
