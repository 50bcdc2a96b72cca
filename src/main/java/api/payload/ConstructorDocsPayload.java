package api.payload;

/**
 * Asks for the document templates. It carries no values.
 */
public final class ConstructorDocsPayload implements ApiRequest {
    public static final int $stable = 0;

    public ConstructorDocsPayload() {
    }
}
