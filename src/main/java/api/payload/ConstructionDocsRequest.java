package api.payload;

/**
 * Asks for the document templates. It carries no values, so all instances are equal and share one
 * cache entry.
 */
public final class ConstructionDocsRequest implements ApiRequest {
    public static final int $stable = 0;

    public ConstructionDocsRequest() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructionDocsRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ConstructionDocsRequest.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ConstructionDocsRequest()";
    }
}
