/*
 * A status row with only OrderItem's text, colour and scans flag, compared by value over those
 * three fields.
 */
package orders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the plain status text of the order in its status colour.
 */
public final /* data */ class StateItem extends OrderItem {
    public StateItem(String name, int color, boolean scanRequired) {
        super(name, color, scanRequired);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    // Default-argument form: mask bit 4 sets scanRequired to false.
    public StateItem(String name, int color, boolean scanRequired, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 forces scanRequired to false; without bit 4 the passed value stays.
        this(name, color, (mask & 4) != 0 ? false : scanRequired);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateItem)) {
            return false;
        }
        StateItem that = (StateItem) other;
        // Only another StateItem can be equal, even when a CountItem or InfoItem holds the same
        // three values.
        return Intrinsics.areEqual(getName(), that.getName()) && getColor() == that.getColor() && isScanRequired() == that.isScanRequired();
    }

    public int hashCode() {
        int hash = getName().hashCode();
        hash = (hash * 31) + Integer.hashCode(getColor());
        // Hashes the same three fields that equals compares, multiplying by 31 at each step.
        return (hash * 31) + Boolean.hashCode(isScanRequired());
    }

    public String toString() {
        return "StateItem(name=" + getName() + ", color=" + getColor() + ", scanRequired=" + isScanRequired() + ")";
    }
}
