package api.payload;

/**
 * Asks for the environment info. It carries no values, so all instances are equal and share one
 * cache entry.
 */
public final class EnvironmentInfoRequest implements ApiRequest {
    public static final int $stable = 0;

    public EnvironmentInfoRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnvironmentInfoRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return EnvironmentInfoRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "EnvironmentInfoRequest()";
    }
}
