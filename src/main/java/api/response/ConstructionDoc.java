/*
 * Read-only description of one constructor document type, with its Action fields in the order
 * received, from which a form can be built. Nothing here checks entered values against those
 * fields.
 */
package api.response;

import java.util.List;
import java.util.Map;

/**
 * A document type of the document constructor: its names, whether it may be created, its scenario
 * and the fields (actions) its form asks for.
 */
public final class ConstructionDoc {
    private String docType;
    private String name;
    private String title;
    /**
     * Primitive, so a reply without the key reads as disabled.
     */
    private boolean isEnabled;
    private String scenario;
    private List<Action> actions;

    public final String getDocType() {
        return this.docType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final String getScenario() {
        return this.scenario;
    }

    public final List<Action> getActions() {
        return this.actions;
    }

    /** One field of the document's form. */
    public static final class Action {
        private String type;
        private String name;
        private String title;
        private String label;
        /**
         * Reads false when the key is absent.
         */
        private boolean required;
        /**
         * params values are typed Object, so each may be any JSON kind, and a caller checks the
         * runtime type before casting.
         */
        private Map<String, Object> params;
        /**
         * Each option is a map of string keys to string values; nothing here fixes which keys an
         * option has.
         */
        private List<Map<String, String>> options;

        public final String getType() {
            return this.type;
        }

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getLabel() {
            return this.label;
        }

        public final boolean getRequired() {
            return this.required;
        }

        public final Map<String, Object> getParams() {
            return this.params;
        }

        public final List<Map<String, String>> getOptions() {
            return this.options;
        }
    }
}
