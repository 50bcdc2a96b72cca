/*
 * Wraps one non-null name as a typed value; a Label equals another Label with the same name and
 * prints as the bare name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Label {

    private final String name;

    public Label(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Label)) {
            return false;
        }
        Label label = (Label) other;
        return Intrinsics.areEqual(this.name, label.name);
    }

    @Override
    public int hashCode() {
        // Gives the same hash as the name string, yet a Label never equals a plain String, because
        // equals requires a Label.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }

}
