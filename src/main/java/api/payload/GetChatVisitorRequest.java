package api.payload;

/**
 * Asks for the chat visitor. It carries no values, so all instances are equal and share one cache
 * entry.
 */
public final class GetChatVisitorRequest implements ApiRequest {
    public static final int $stable = 0;

    public GetChatVisitorRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetChatVisitorRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return GetChatVisitorRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetChatVisitorRequest()";
    }
}
