package api.payload;

/**
 * Asks for the charge creator settings. It carries no values, so all instances are equal and share
 * one cache entry.
 */
public final class ChargeRequest implements ApiRequest {
    public static final int $stable = 0;

    public ChargeRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargeRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ChargeRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ChargeRequest()";
    }
}
