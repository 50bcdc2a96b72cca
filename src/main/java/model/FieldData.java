package model;

import app.observable.BooleanObservable;
import app.observable.StringObservable;

import kotlin.jvm.internal.Intrinsics;

import meta.FieldMeta;

/**
 * One document field on a form: its name, the server's metadata for it, and the observable value,
 * error text and enabled state that the field's view and presenters read, write and watch.
 */
public final class FieldData {
    private final String name;
    private final FieldMeta meta;
    private final StringObservable value;
    private final StringObservable error;
    private final BooleanObservable enabled;

    public FieldData(String name, FieldMeta meta, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.meta = meta;
        this.value = new StringObservable(value);
        this.error = new StringObservable("");
        this.enabled = new BooleanObservable(Boolean.TRUE);
    }

    public final String getName() {
        return this.name;
    }

    public final String getFieldName() {
        return this.name;
    }

    /**
     * The label shown for the field when its metadata has none: its name.
     */
    public final String getFallbackLabel() {
        return this.name;
    }

    public final FieldMeta getMeta() {
        return this.meta;
    }

    /**
     * The field's value; the getters below name the same observable.
     */
    public final StringObservable getValue() {
        return this.value;
    }

    public final StringObservable getValueObservable() {
        return this.value;
    }

    public final StringObservable getObservable() {
        return this.value;
    }

    public final StringObservable getObservableValue() {
        return this.value;
    }

    public final StringObservable getValueHolder() {
        return this.value;
    }

    public final StringObservable changes() {
        return this.value;
    }

    public final StringObservable valueChanges() {
        return this.value;
    }

    public final String name() {
        return getName();
    }

    public final StringObservable getInput() {
        return this.value;
    }

    public final StringObservable getValues() {
        return this.value;
    }

    public final StringObservable getValueChanges() {
        return this.value;
    }

    /**
     * The field's error text, empty when the value is valid.
     */
    public final StringObservable getError() {
        return this.error;
    }

    public final StringObservable getErrorValue() {
        return this.error;
    }

    public final BooleanObservable getEnabledValue() {
        return this.enabled;
    }

    /**
     * The field's state (its enabled flag), which presenters switch through setEnabled.
     */
    public final FieldData getState() {
        return this;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled.setValueAndNotify(Boolean.valueOf(enabled));
    }
}
