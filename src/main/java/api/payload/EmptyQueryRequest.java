package api.payload;

/**
 * Asks for the contractors list. It carries no values, so all instances are equal and share one
 * cache entry.
 */
public final class EmptyQueryRequest implements ApiRequest {
    public static final int $stable = 0;

    public EmptyQueryRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyQueryRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return EmptyQueryRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "EmptyQueryRequest()";
    }
}
