/*
 * A status row that adds an optional settings warning to OrderItem's text, colour and scans flag,
 * compared by value over these four fields.
 */
package orders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells that the order still needs its scans. The warning is null when nothing changed.
 */
public final /* data */ class InfoItem extends OrderItem {
    private final WarningItem warning;

    public InfoItem(String name, int color, boolean scanRequired, WarningItem warning) {
        super(name, color, scanRequired);
        // This runs after super, so a null name fails only once OrderItem has stored it.
        Intrinsics.checkNotNullParameter(name, "name");
        this.warning = warning;
    }

    // Default-argument form: mask bit 4 sets scanRequired to false.
    public InfoItem(String name, int color, boolean scanRequired, WarningItem warning, int mask, DefaultConstructorMarker marker) {
        // Bit 4 stands for the third parameter: mask 4 forces scanRequired to false, and mask 0
        // keeps the passed value.
        this(name, color, (mask & 4) != 0 ? false : scanRequired, warning);
    }

    public final WarningItem getWarning() {
        return this.warning;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A CountItem or StateItem with the same name, colour and flag is never equal to an
        // InfoItem.
        if (!(other instanceof InfoItem)) {
            return false;
        }
        InfoItem that = (InfoItem) other;
        return Intrinsics.areEqual(getName(), that.getName()) && getColor() == that.getColor() && isScanRequired() == that.isScanRequired() && Intrinsics.areEqual(this.warning, that.warning);
    }

    public int hashCode() {
        int hash = getName().hashCode();
        hash = (hash * 31) + Integer.hashCode(getColor());
        hash = (hash * 31) + Boolean.hashCode(isScanRequired());
        // A null warning adds 0, so a row without a warning hashes by its other three fields only.
        return (hash * 31) + (this.warning == null ? 0 : this.warning.hashCode());
    }

    public String toString() {
        return "InfoItem(name=" + getName() + ", color=" + getColor() + ", scanRequired=" + isScanRequired() + ", warning=" + this.warning + ")";
    }
}
