/*
 * A value object wrapping one flag; equality, hash and text are all derived from that flag alone.
 * Its constructor is private, so instances come from the Companion, whose readOnly() returns a new
 * ViewMode with the flag false.
 */
package Do;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a document screen shows its fields: editable, or read-only once the document is shown as
 * it was sent.
 */
public final class ViewMode {
    public static final Companion Companion = new Companion(null);

    private final boolean editable;

    private ViewMode(boolean editable) {
        this.editable = editable;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the flag, so two separate readOnly() results are equal and hash alike.
        return this == other || (other instanceof ViewMode && ((ViewMode) other).editable == this.editable);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.editable);
    }

    @Override
    public String toString() {
        return "ViewMode(editable=" + this.editable + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the marker only so the static field above can call it with null; it just runs the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ViewMode readOnly() {
            return new ViewMode(false);
        }
    }
}
