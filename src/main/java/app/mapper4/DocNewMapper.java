package app.mapper4;

import api.response.DocNewResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The content of a new document as the server prefills it; no content gives an empty document.
 * Null values become empty strings.
 */
public final class DocNewMapper {
    public static final DocNewMapper INSTANCE = new DocNewMapper();

    private DocNewMapper() {
    }

    public final Map<String, String> map(DocNewResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, String> result = new LinkedHashMap<>();
        Map<String, String> content = from.getContent();
        if (content != null) {
            for (Map.Entry<String, String> entry : content.entrySet()) {
                result.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return result;
    }
}
