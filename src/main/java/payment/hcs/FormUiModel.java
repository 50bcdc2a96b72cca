/*
 * Holds a form and its fields as immutable values for display. FormUiModel owns the top-level list
 * of FieldUiModel, and each FieldUiModel owns its own children list. The fields therefore form a
 * tree of any depth, which readers walk recursively. Only the collections are null-checked; the
 * form's id, name, title, type and description, and a field's id, type and label, may be null.
 */
package payment.hcs;

import app.form.model.FieldOption;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A constructor form as the screen shows it: its identity, title and description, and the tree
 * of its fields.
 */
public final class FormUiModel {
    private final String id;
    private final String name;
    private final String title;
    private final String type;
    /**
     * Top-level fields only; nested ones are reached through each field's children.
     */
    private final List<FieldUiModel> fields;
    private final String description;

    public FormUiModel(String id, String name, String title, String type, List<FieldUiModel> fields, String description) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.id = id;
        this.name = name;
        this.title = title;
        this.type = type;
        this.fields = fields;
        this.description = description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final List<FieldUiModel> getFields() {
        return this.fields;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * One field: its own children (a group's fields), its properties as text, and the choices of
     * a radio or combo field (empty for other fields).
     */
    public static final class FieldUiModel {
        private final String id;
        private final String type;
        private final String label;
        /**
         * Same type as the parent, which makes the structure recursive; an empty list marks a
         * field without nested fields.
         */
        private final List<FieldUiModel> children;
        /**
         * Whether a value is needed here; the model only stores the flag and does not enforce it.
         */
        private final boolean isRequired;
        /**
         * Property values are plain strings keyed by name; any conversion to numbers or flags is
         * left to the reader.
         */
        private final Map<String, String> properties;
        private final List<FieldOption> options;

        public FieldUiModel(String id, String type, String label, List<FieldUiModel> children, boolean isRequired,
                            Map<String, String> properties, List<FieldOption> options) {
            Intrinsics.checkNotNullParameter(children, "children");
            Intrinsics.checkNotNullParameter(properties, "properties");
            Intrinsics.checkNotNullParameter(options, "options");
            this.id = id;
            this.type = type;
            this.label = label;
            this.children = children;
            this.isRequired = isRequired;
            this.properties = properties;
            this.options = options;
        }

        public final String getId() {
            return this.id;
        }

        public final String getType() {
            return this.type;
        }

        public final String getLabel() {
            return this.label;
        }

        public final List<FieldUiModel> getChildren() {
            return this.children;
        }

        public final boolean isRequired() {
            return this.isRequired;
        }

        public final Map<String, String> getProperties() {
            return this.properties;
        }

        public final List<FieldOption> getOptions() {
            return this.options;
        }
    }
}
