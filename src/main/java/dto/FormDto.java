/*
 * Holds a form description as read-only data. FormDto carries the form's identity, title, type and
 * description plus a list of top-level FieldDto objects. Each FieldDto may hold its own children
 * list, so the fields form a tree of any depth.
 */
package dto;

import java.util.List;
import java.util.Map;

/**
 * A form description as the server sends it: its fields, nested as a tree.
 */
public final class FormDto {
    private String id;
    private String name;
    private String title;
    private String type;
    /**
     * Top-level fields only; deeper ones are reached through each FieldDto's children.
     */
    private List<FieldDto> fields;
    private String description;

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

    public final List<FieldDto> getFields() {
        return this.fields;
    }

    public final String getDescription() {
        return this.description;
    }

    public static final class FieldDto {
        private String id;
        private String type;
        private String label;
        private List<FieldDto> children;
        /**
         * A primitive, so it reads false when no value is given, while the other fields read null.
         */
        private boolean isRequired;
        private Map<String, Object> properties;

        public final String getId() {
            return this.id;
        }

        public final String getType() {
            return this.type;
        }

        public final String getLabel() {
            return this.label;
        }

        public final List<FieldDto> getChildren() {
            return this.children;
        }

        public final boolean isRequired() {
            return this.isRequired;
        }

        public final Map<String, Object> getProperties() {
            return this.properties;
        }
    }
}
