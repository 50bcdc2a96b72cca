package api.payload;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Asks for the signing keys, by default those of the current employee only.
 */
public final class KeysRequest implements ApiRequest {
    public static final int $stable = 0;

    private final boolean currentEmployee;

    public KeysRequest(boolean currentEmployee) {
        this.currentEmployee = currentEmployee;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with its default.
    public KeysRequest(boolean currentEmployee, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : currentEmployee);
    }

    public final boolean getCurrentEmployee() {
        return this.currentEmployee;
    }
}
