package app.construction.model;

import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.observable.ObservableValue;
import app.scenario.ScenarioType;

import form.AccountFormModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.FieldData;

/**
 * A constructor document as its form shows it: the document (empty id for a new one), its type and
 * title, the form components, its attachments and status, and the flags its type's meta sets.
 */
public final class DocumentData {
    private final String id;
    private final String docType;
    private final String title;
    private final boolean isEnabled;
    private final boolean hasAttachments;
    private final boolean signOnlyQualifiedEs;
    private final ScenarioType scenarioType;
    private final List<AccountFormModel> components;
    private final List<app.docform.DocumentAttachment> attachments;
    private final OrderStatus status;
    private final boolean isSignable;
    private final String subtype;

    public DocumentData(String id, String docType, String title, boolean isEnabled, boolean hasAttachments, boolean signOnlyQualifiedEs,
                        ScenarioType scenarioType, List<AccountFormModel> components, List<app.docform.DocumentAttachment> attachments,
                        OrderStatus status, boolean isSignable, String subtype) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(components, "components");
        this.id = id;
        this.docType = docType;
        this.title = title;
        this.isEnabled = isEnabled;
        this.hasAttachments = hasAttachments;
        this.signOnlyQualifiedEs = signOnlyQualifiedEs;
        this.scenarioType = scenarioType;
        this.components = components;
        this.attachments = attachments;
        this.status = status;
        this.isSignable = isSignable;
        this.subtype = subtype;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean getHasAttachments() {
        return this.hasAttachments;
    }

    public final boolean getSignOnlyQualifiedEs() {
        return this.signOnlyQualifiedEs;
    }

    public final ScenarioType getScenarioType() {
        return this.scenarioType;
    }

    public final List<AccountFormModel> getComponents() {
        return this.components;
    }

    public final List<app.docform.DocumentAttachment> getAttachments() {
        return this.attachments;
    }

    public final OrderStatus getStatus() {
        return this.status;
    }

    public final boolean isSignable() {
        return this.isSignable;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    /** The document number: the value of its NUM_DOC field, or "" without one. */
    public final String getNumber() {
        FieldData field = DocumentModelKt.findField(this, "NUM_DOC");
        ObservableValue observable = field != null ? field.getObservable() : null;
        Object value = observable != null ? observable.getResolvedValue() : null;
        return value != null ? value.toString() : "";
    }

    /** A saved document keeps the number the bank already accepted; only a new one is checked. */
    public final boolean isNumberUnique() {
        return this.id.length() > 0;
    }
}
