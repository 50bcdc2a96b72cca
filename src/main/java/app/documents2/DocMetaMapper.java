package app.documents2;

import api.response.DocMeta;

import app.document.model.DocMetaModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a document type's meta. Entries of the meta whose value is an object are field
 * descriptions (description, type, rule, required, excluded and nested fields), numbered in order;
 * the other entries are the type's own settings, kept as text.
 */
public final class DocMetaMapper {
    public static final DocMetaMapper INSTANCE = new DocMetaMapper();

    private DocMetaMapper() {
    }

    public final DocMetaModel map(DocMeta from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, Object> entries = from.getFields() == null ? MapsKt.emptyMap() : from.getFields();
        Map<String, String> metaFields = new LinkedHashMap<>();
        List<DocMetaModel.FieldMeta> fields = new ArrayList<>();
        int id = 0;
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                Map<?, ?> field = (Map<?, ?>) value;
                fields.add(new DocMetaModel.FieldMeta(id++, entry.getKey(), text(field.get("description")), text(field.get("type")),
                        text(field.get("rule")), flag(field.get("required")), flag(field.get("excluded")), field.get("fields")));
            } else {
                metaFields.put(entry.getKey(), text(value));
            }
        }
        String type = from.getType() == null ? "" : from.getType();
        return new DocMetaModel(metaFields, type, from.getName() == null ? "" : from.getName(), fields);
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static boolean flag(Object value) {
        return Boolean.TRUE.equals(value) || "true".equals(value) || "1".equals(value);
    }
}
