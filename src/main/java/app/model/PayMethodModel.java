/*
 * Immutable value pairing a pay method's id with its description. Equality, hashing and the text
 * form all use both fields, so two instances with the same pair are interchangeable as map keys or
 * list entries.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A salary pay method from its thesaurus: an id and a name (the record's description).
 */
public final class PayMethodModel {
    private final String id;
    private final String description;

    /**
     * Both arguments must be non-null, and a null throws before any field is set. That is why
     * hashCode can call hashCode on both fields without null guards.
     */
    public PayMethodModel(String id, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.description = description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the description again, so getName and getDescription always give the same string.
     */
    public final String getName() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayMethodModel)) {
            return false;
        }
        PayMethodModel that = (PayMethodModel) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "PayMethodModel(id=" + this.id + ", description=" + this.description + ")";
    }
}
