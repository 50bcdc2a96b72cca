/*
 * Describes a document type: its metadata map, type, description and the list of field
 * descriptions held as FieldMeta values. Both classes are immutable value holders whose equals,
 * hashCode and toString cover every field, so two models with equal contents compare equal and
 * hash alike. Each constructor checks for null on the reference fields that must be present.
 */
package app.document.model;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DocMetaModel {
    private final Map<String, String> metaFields;
    private final String type;
    private final String description;
    private final List<FieldMeta> fields;

    /**
     * All four arguments must be non-null; checkNotNullParameter throws before any field is
     * assigned, so a half-built model never exists.
     */
    public DocMetaModel(Map<String, String> metaFields, String type, String description, List<FieldMeta> fields) {
        Intrinsics.checkNotNullParameter(metaFields, "metaFields");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.metaFields = metaFields;
        this.type = type;
        this.description = description;
        this.fields = fields;
    }

    public final String getDescription() {
        return description;
    }

    public final List<FieldMeta> getFields() {
        return fields;
    }

    public final Map<String, String> getMetaFields() {
        return metaFields;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is tested first. Then the four fields are compared in order, and the first
        // mismatch returns false. Map equality ignores entry order but List equality does not, so
        // a reordered fields list makes two models unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocMetaModel)) {
            return false;
        }
        DocMetaModel model = (DocMetaModel) other;
        if (!Intrinsics.areEqual(metaFields, model.metaFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, model.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, model.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(fields, model.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with the multiplier 31. For example, hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810. Int overflow wraps silently, which still gives equal
        // models equal hashes.
        return ((metaFields.hashCode() * 31 + type.hashCode()) * 31 + description.hashCode()) * 31 + fields.hashCode();
    }

    @Override
    public String toString() {
        Map metaFields = this.metaFields;
        String type = this.type;
        String description = this.description;
        List fields = this.fields;
        return "DocMetaModel(metaFields=" + metaFields + ", type=" + type + ", description=" + description
                + ", fields=" + fields + ")";
    }

    /**
     * One field's description. Only fields may be null, and it is typed Object, so its contents
     * are not checked here.
     */
    public static final class FieldMeta {
        private final int id;
        private final String name;
        private final String description;
        private final String type;
        private final String rule;
        private final boolean required;
        private final boolean excluded;
        private final Object fields;

        /**
         * The four Strings are checked non-null before any assignment. id, required and excluded
         * are primitives, and fields is left unchecked.
         */
        public FieldMeta(int id, String name, String description, String type, String rule, boolean required,
                boolean excluded, Object fields) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(rule, "rule");
            this.id = id;
            this.name = name;
            this.description = description;
            this.type = type;
            this.rule = rule;
            this.required = required;
            this.excluded = excluded;
            this.fields = fields;
        }

        public final String getDescription() {
            return description;
        }

        public final String getName() {
            return name;
        }

        public final boolean getRequired() {
            return required;
        }

        public final String getRule() {
            return rule;
        }

        public final String getType() {
            return type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FieldMeta)) {
                return false;
            }
            FieldMeta fieldMeta = (FieldMeta) other;
            // id and the two booleans are compared by value, the rest through Intrinsics.areEqual,
            // which treats two nulls as equal.
            if (id != fieldMeta.id) {
                return false;
            }
            if (!Intrinsics.areEqual(name, fieldMeta.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, fieldMeta.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(type, fieldMeta.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(rule, fieldMeta.rule)) {
                return false;
            }
            if (required != fieldMeta.required) {
                return false;
            }
            if (excluded != fieldMeta.excluded) {
                return false;
            }
            if (!Intrinsics.areEqual(fields, fieldMeta.fields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode(id) is id itself, and Boolean.hashCode gives 1231 for true and 1237
            // for false, so required and excluded change the hash even when everything else
            // matches.
            int result = ((((((Integer.hashCode(id) * 31 + name.hashCode()) * 31 + description.hashCode()) * 31
                    + type.hashCode()) * 31 + rule.hashCode()) * 31 + Boolean.hashCode(required)) * 31
                    + Boolean.hashCode(excluded)) * 31;
            Object fields = this.fields;
            // A null fields adds 0, consistent with equals treating two null fields as equal.
            return result + (fields == null ? 0 : fields.hashCode());
        }

        @Override
        public String toString() {
            return "FieldMeta(id=" + id + ", name=" + name + ", description=" + description + ", type=" + type
                    + ", rule=" + rule + ", required=" + required + ", excluded=" + excluded + ", fields=" + fields
                    + ")";
        }
    }
}
