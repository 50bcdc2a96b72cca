/*
 * Holds one constructor-form component and reads or writes the document fields behind it by role.
 * A role is looked up in fields. For a role with no entry, reads return null and writes do
 * nothing, so callers need no presence check. Values and errors go through the field's observables
 * with notification, so bound views update, and an empty string stands for no error. Most of the
 * other methods are aliases delegating to getField, getFieldValue, setFieldValue, setFieldError or
 * clearField.
 */
package form;

import android.content.Context;
import app.form.model.FieldOption;
import app.form.model.FormFieldModel;
import app.model.client.ClientType;
import app.observable.BooleanObservable;
import app.observable.ObservableValue;
import construction.presenter.ComponentType;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import meta.FieldMeta;
import model.FieldData;

/**
 * One component of a constructor form. The component reaches the document's fields through roles:
 * its params map each role ("valueFieldName", "bankBicFieldName", ...) to a document field name, and
 * fields holds the document field found for each role. Field values and errors are read and written
 * by role. The label is the visibility expression over other fields, the title the shown label.
 */
public final class AccountFormModel implements FormFieldModel {
    private final ComponentType componentType;
    private final String title;
    private final String label;
    private final boolean required;
    private final BooleanObservable visible;
    private final String mainFieldName;
    /**
     * Stored as given: changes the caller later makes to this map are seen here. It is also read
     * for the "disabled" flag in isEnabled.
     */
    private final Map<String, Object> params;
    /**
     * Keyed by role; the same map object is what getErrors returns.
     */
    private final Map<String, FieldData> fields;
    private final List<FieldOption> options;
    private final String clientId;
    private final ClientType clientType;

    public AccountFormModel(ComponentType componentType, String title, String label, boolean required, String mainFieldName, Map<String, Object> params, Map<String, FieldData> fields, List<FieldOption> options, String clientId, ClientType clientType) {
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(mainFieldName, "mainFieldName");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        this.componentType = componentType;
        this.title = title;
        this.label = label;
        this.required = required;
        // Every component starts visible. The observable is created here rather than passed in, so
        // outside code changes visibility through the one returned by isVisible.
        this.visible = new BooleanObservable(Boolean.TRUE);
        this.mainFieldName = mainFieldName;
        this.params = params;
        this.fields = fields;
        this.options = options;
        this.clientId = clientId;
        this.clientType = clientType;
    }

    public final ComponentType getComponentType() {
        return this.componentType;
    }

    public final ComponentType getType() {
        return this.componentType;
    }

    /**
     * The context is only checked for null; the result is the title given to the constructor, not
     * the label expression.
     */
    public final String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.title;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public BooleanObservable isVisible() {
        return this.visible;
    }

    /** The document fields of this component by role. */
    @Override
    public Map<String, FieldData> getErrors() {
        return this.fields;
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * Returns the params map itself, as getParams and allValues do.
     */
    public final Map<String, Object> getValues() {
        return this.params;
    }

    public final Map<String, Object> allValues() {
        return this.params;
    }

    public final List<FieldOption> getOptions() {
        return this.options;
    }

    /** The role of the component's own field. */
    public final String getMainFieldName() {
        return this.mainFieldName;
    }

    public final String getFieldId() {
        return this.mainFieldName;
    }

    public final String getKey() {
        return this.mainFieldName;
    }

    public final String getFieldKey() {
        return this.mainFieldName;
    }

    public final String activeKey() {
        return this.mainFieldName;
    }

    public final String getId() {
        return this.clientId;
    }

    public final String getCode() {
        return this.clientId;
    }

    public final String clientId() {
        return this.clientId;
    }

    public final ClientType getStatus() {
        return this.clientType;
    }

    public final ClientType getLanguage() {
        return this.clientType;
    }

    public final ClientType clientType() {
        return this.clientType;
    }

    /**
     * Checks only that the role has a field; that field's value may still be empty.
     */
    public final boolean hasField(String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        return this.fields.containsKey(role);
    }

    public final FieldData getField(String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        return this.fields.get(role);
    }

    public final FieldData getFieldDataOrNull(String role) {
        return getField(role);
    }

    public final FieldData fieldData(String role) {
        return getField(role);
    }

    public final FieldData field(String role) {
        return getField(role);
    }

    /**
     * Null when the component has no field for this role; otherwise whatever meta the field holds.
     */
    public final FieldMeta getFieldMeta(String role) {
        FieldData field = getField(role);
        if (field != null) {
            return field.getMeta();
        }
        return null;
    }

    public final FieldMeta fieldMeta(String role) {
        return getFieldMeta(role);
    }

    /** The value of the field with this role, null when the component has no such field. */
    public final String getFieldValue(String role) {
        FieldData field = getField(role);
        if (field != null) {
            // The field's value is cast to String, so a field holding another type fails here with
            // ClassCastException.
            return (String) field.getValue().getValue();
        }
        return null;
    }

    public final String fieldValue(String role) {
        return getFieldValue(role);
    }

    public final String getValue(String role) {
        return getFieldValue(role);
    }

    public final String getText(String role) {
        return getFieldValue(role);
    }

    public final void setFieldValue(String role, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FieldData field = getField(role);
        if (field != null) {
            // setValueAndNotify informs the field's listeners, so a view bound to it shows the new
            // text. The value must be non-null, and a missing role is ignored.
            field.getValue().setValueAndNotify(value);
        }
    }

    public final void setField(String role, String value) {
        setFieldValue(role, value);
    }

    public final void setValue(String role, String value) {
        setFieldValue(role, value);
    }

    public final void setFieldError(String role, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        FieldData field = getField(role);
        if (field != null) {
            // Errors follow the same rules: a non-null message is required, and the empty string
            // means none.
            field.getError().setValueAndNotify(error);
        }
    }

    public final void setError(String role, String error) {
        setFieldError(role, error);
    }

    /** Clears the error of the field with this role. */
    public final void clearField(String role) {
        // Every clearing alias (removeField, notifyChanged, refresh and the rest) ends here. None
        // of them touches the field's value or removes the field from the map.
        setFieldError(role, "");
    }

    public final void removeField(String role) {
        clearField(role);
    }

    /** A changed value drops the field's error: the user has answered it. */
    public final void notifyChanged(String role) {
        clearField(role);
    }

    public final void onFieldChanged(String role) {
        clearField(role);
    }

    public final void updateField(String role) {
        clearField(role);
    }

    public final void refreshField(String role) {
        clearField(role);
    }

    public final void refresh(String role) {
        clearField(role);
    }

    /** The field with this role is present and not disabled by the component's "disabled" param. */
    public final boolean isEnabled(String role) {
        // String.valueOf turns a missing param into "null", which parseBoolean reads as false, so
        // the field counts as enabled. Only "true" in any letter case, or Boolean.TRUE, disables
        // it; "yes" or 1 do not.
        return hasField(role) && !Boolean.parseBoolean(String.valueOf(this.params.get("disabled")));
    }

    public final boolean isEditable(String role) {
        // Checks presence only; the "disabled" param is not consulted here.
        return hasField(role);
    }
}
