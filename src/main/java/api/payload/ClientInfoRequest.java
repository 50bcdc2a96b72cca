package api.payload;

/**
 * Asks for the client info. It carries no values, so all instances are equal and share one cache
 * entry.
 */
public final class ClientInfoRequest implements ApiRequest {
    public static final int $stable = 0;

    public ClientInfoRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientInfoRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ClientInfoRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ClientInfoRequest()";
    }
}
