package api.payload;

/**
 * Asks for the rights on document templates. It carries no values.
 */
public final class ConstructorDocRightsPayload implements ApiRequest {
    public static final int $stable = 0;

    public ConstructorDocRightsPayload() {
    }
}
