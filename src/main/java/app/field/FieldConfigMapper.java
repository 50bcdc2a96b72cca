package app.field;

import api.response.DocMeta;
import config.FieldConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the field configs of a document type from its metadata. Entries of the meta whose value
 * is an object are field descriptions (description, type, rule, required); each gives a config
 * under the field's key, named by that key (lookups such as the default account key on it) and
 * described by its description (the field's hint), with the input format read from its type and rule. The other entries are the type's own settings.
 */
public final class FieldConfigMapper {
    public static final FieldConfigMapper INSTANCE = new FieldConfigMapper();

    private FieldConfigMapper() {
    }

    public final Map<String, FieldConfig> map(DocMeta from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, FieldConfig> configs = new LinkedHashMap<>();
        Map<String, Object> entries = from.getFields();
        if (entries == null) {
            return configs;
        }
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof Map)) {
                continue;
            }
            Map<?, ?> field = (Map<?, ?>) value;
            configs.put(entry.getKey(), new FieldConfig(entry.getKey(), text(field.get("description")), flag(field.get("required")),
                    FieldFormatParser.parse(text(field.get("type")), text(field.get("rule")))));
        }
        return configs;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static boolean flag(Object value) {
        return Boolean.TRUE.equals(value) || "true".equals(value) || "1".equals(value);
    }
}
