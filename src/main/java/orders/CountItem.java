/*
 * A status row that adds an optional settings warning and an enabled flag to OrderItem's text,
 * colour and scans flag. Equality is by value: equals, hashCode and toString cover all five
 * fields, so two rows built from the same data compare equal and hash alike.
 */
package orders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the signing progress or the sign label. enabled is true only when the user may issue
 * certificates; the warning is null when nothing changed.
 */
public final /* data */ class CountItem extends OrderItem {
    private final WarningItem warning;
    private final boolean enabled;

    public CountItem(String name, int color, boolean scanRequired, WarningItem warning, boolean enabled) {
        super(name, color, scanRequired);
        // The check runs after super, so OrderItem has already stored the name by the time a null
        // name fails here.
        Intrinsics.checkNotNullParameter(name, "name");
        this.warning = warning;
        this.enabled = enabled;
    }

    // Default-argument form: mask bit 16 sets enabled to false.
    public CountItem(String name, int color, boolean scanRequired, WarningItem warning, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16 gives enabled false whatever was passed; mask 0 keeps the passed value.
        this(name, color, scanRequired, warning, (mask & 16) != 0 ? false : enabled);
    }

    public final WarningItem getWarning() {
        return this.warning;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountItem)) {
            return false;
        }
        CountItem that = (CountItem) other;
        // Only another CountItem can be equal; an InfoItem with the same name, colour, flag and
        // warning is not.
        return Intrinsics.areEqual(getName(), that.getName()) && getColor() == that.getColor() && isScanRequired() == that.isScanRequired() && Intrinsics.areEqual(this.warning, that.warning) && this.enabled == that.enabled;
    }

    public int hashCode() {
        int hash = getName().hashCode();
        hash = (hash * 31) + Integer.hashCode(getColor());
        hash = (hash * 31) + Boolean.hashCode(isScanRequired());
        // A null warning adds 0, which matches areEqual treating two null warnings as equal.
        hash = (hash * 31) + (this.warning == null ? 0 : this.warning.hashCode());
        return (hash * 31) + Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return "CountItem(name=" + getName() + ", color=" + getColor() + ", scanRequired=" + isScanRequired() + ", warning=" + this.warning + ", enabled=" + this.enabled + ")";
    }
}
