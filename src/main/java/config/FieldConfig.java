package config;

import kotlin.jvm.internal.Intrinsics;

/**
 * The configuration of a document field from the document's metadata: its name, whether it must
 * be filled, and its input format (also read as its input config, constraints or limits).
 */
public final class FieldConfig {
    private final String name;
    private final boolean required;
    private final FieldFormat format;
    // What the field is shown as (its hint); the name is the field's code, which lookups key on.
    private final String description;

    public FieldConfig(String name, boolean required, FieldFormat format) {
        this(name, "", required, format);
    }

    public FieldConfig(String name, String description, boolean required, FieldFormat format) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(format, "format");
        this.name = name;
        this.required = required;
        this.format = format;
        this.description = description.isEmpty() ? name : description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final FieldFormat getFormat() {
        return this.format;
    }

    public final FieldFormat getInputConfig() {
        return this.format;
    }

    public final FieldFormat getConstraints() {
        return this.format;
    }

    public final FieldFormat getLimits() {
        return this.format;
    }

    public final FieldConfig copy(String name, boolean required, FieldFormat format) {
        return new FieldConfig(name, this.description.equals(this.name) ? "" : this.description, required, format);
    }

    /**
     * Each set bit of mask (1, 2, 4 in parameter order) keeps the current value.
     */
    public static /* synthetic */ FieldConfig copy$default(FieldConfig config, String name, boolean required, FieldFormat format, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = config.name;
        }
        if ((mask & 2) != 0) {
            required = config.required;
        }
        if ((mask & 4) != 0) {
            format = config.format;
        }
        return config.copy(name, required, format);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldConfig)) {
            return false;
        }
        FieldConfig that = (FieldConfig) other;
        return Intrinsics.areEqual(this.name, that.name) && this.required == that.required && Intrinsics.areEqual(this.format, that.format);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + (this.required ? 1 : 0)) * 31 + this.format.hashCode();
    }
}
