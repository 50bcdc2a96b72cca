package app.settings.mapper;

import api.response.DocsFilterResult;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * The rows of a documents filter answer (content, else items; none gives an empty list).
 */
final class DocRows {
    private DocRows() {
    }

    static List<Map<String, String>> of(DocsFilterResult response) {
        List<Map<String, String>> rows = response.getContent();
        if (rows == null) {
            rows = response.getItems();
        }
        return rows == null ? CollectionsKt.emptyList() : rows;
    }

    static String value(Map<String, String> row, String key) {
        String value = row.get(key);
        return value == null ? "" : value;
    }
}
