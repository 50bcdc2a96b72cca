package app.constructorlist;

import app.keys.ContentItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the constructor documents list: a document type (name) the user can open a form for,
 * with its title, whether it can be created, its signing scenario and its form's components.
 */
public final class ConstructorDocumentItemModel implements ContentItem {
    private final String name;
    private final String title;
    private final boolean isEnabled;
    private final String scenario;
    private final List<Action> actions;

    public ConstructorDocumentItemModel(String name, String title, boolean isEnabled, String scenario, List<Action> actions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.name = name;
        this.title = title;
        this.isEnabled = isEnabled;
        this.scenario = scenario;
        this.actions = actions;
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

    @Override // app.keys.ContentItem
    public Object id() {
        return this.name;
    }

    @Override // app.keys.ContentItem
    public Object content() {
        return this.title + this.isEnabled;
    }

    /**
     * One component of the document's form as the server describes it: its type (a ComponentType
     * value), its name, title and visibility expression (label), whether it is required, its
     * params (roles mapped to document field names and other settings) and its options.
     */
    public static final class Action {
        private final String type;
        private final String name;
        private final String title;
        private final String label;
        private final boolean required;
        private final Map<String, Object> params;
        private final List<Map<String, String>> options;

        public Action(String type, String name, String title, String label, boolean required, Map<String, Object> params,
                      List<Map<String, String>> options) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(options, "options");
            this.type = type;
            this.name = name;
            this.title = title;
            this.label = label;
            this.required = required;
            this.params = params;
            this.options = options;
        }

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
