package api.payload;

/**
 * Asks for the document menu. It carries no values.
 */
public final class ConstructorMenuPayload implements ApiRequest {
    public static final int $stable = 0;

    public ConstructorMenuPayload() {
    }
}
