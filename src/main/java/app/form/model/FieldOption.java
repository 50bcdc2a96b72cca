package app.form.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One choice of a constructor form's radio or combo field: the label shown, the value stored, and
 * whether it is chosen when the field has no value yet.
 */
public final class FieldOption {
    private final String label;
    private final String value;
    private final boolean isDefault;

    public FieldOption(String label, String value, boolean isDefault) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.isDefault = isDefault;
    }

    public final String getLabel() {
        return this.label;
    }

    /** The option's text as a dropdown shows it (its label). */
    public final String getText() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }
}
