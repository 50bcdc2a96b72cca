/*
 * Holds one document type described for the constructor menu and list; the constructor refuses a
 * null for any of the five reference fields, and the getters return them as stored.
 * copyWithDefaults$default builds a new model where each field comes from an existing model or
 * from the arguments, picked by one mask bit per field in declaration order.
 */
package app.constructordocs;

import app.constructorlist.ConstructorDocumentItemModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A document type the constructor can build: its type code, name, whether it can be created, its
 * signing scenario, the components of its form and the title the menu shows for it.
 */
public final class ConstructorDocModel {
    private final String docType;
    private final String name;
    private final boolean isEnabled;
    private final String scenario;
    private final List<ConstructorDocumentItemModel.Action> actions;
    private final String title;

    public ConstructorDocModel(String docType, String name, boolean isEnabled, String scenario,
                               List<ConstructorDocumentItemModel.Action> actions, String title) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(title, "title");
        this.docType = docType;
        this.name = name;
        this.isEnabled = isEnabled;
        this.scenario = scenario;
        this.actions = actions;
        this.title = title;
    }

    /** Bit i of mask keeps field i of model instead of the argument. */
    public static ConstructorDocModel copyWithDefaults$default(ConstructorDocModel model, String docType, String name, boolean isEnabled,
                                                               String scenario, List<ConstructorDocumentItemModel.Action> actions,
                                                               String title, int mask, Object marker) {
        // Bits run 1 docType, 2 name, 4 isEnabled, 8 scenario, 16 actions, 32 title; for example,
        // mask 33 keeps docType and title from model and takes the other four from the arguments.
        // model is read only for set bits, so with mask 0 it may be null; marker is never read,
        // and actions is shared, not copied.
        return new ConstructorDocModel((mask & 1) != 0 ? model.docType : docType, (mask & 2) != 0 ? model.name : name,
                (mask & 4) != 0 ? model.isEnabled : isEnabled, (mask & 8) != 0 ? model.scenario : scenario,
                (mask & 16) != 0 ? model.actions : actions, (mask & 32) != 0 ? model.title : title);
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final String getScenario() {
        return this.scenario;
    }

    public final List<ConstructorDocumentItemModel.Action> getActions() {
        return this.actions;
    }

    public final String getTitle() {
        return this.title;
    }
}
