package api.payload;

/**
 * Asks for the server date. It carries no values, so all instances are equal and share one cache
 * entry.
 */
public final class DateRequest implements ApiRequest {
    public static final int $stable = 0;

    public DateRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return DateRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DateRequest()";
    }
}
