package api.payload;

/**
 * Asks for the menu. It carries no values, so all instances are equal and share one cache entry.
 */
public final class MenuRequest implements ApiRequest {
    public static final int $stable = 0;

    public MenuRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return MenuRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "MenuRequest()";
    }
}
