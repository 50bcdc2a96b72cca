package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cleans document content before it is sent: values lose surrounding spaces, and fields without a
 * value are left out.
 */
public final class ContentSanitizer {

    private ContentSanitizer() {
    }

    public static final Map<String, String> sanitize(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : content.entrySet()) {
            String value = entry.getValue();
            if (value != null) {
                result.put(entry.getKey(), value.trim());
            }
        }
        return result;
    }
}
