package api.payload;

/**
 * Asks for the notifications state. It carries no values.
 */
public final class EmptyRequest implements ApiRequest {
    public static final int $stable = 0;

    public EmptyRequest() {
    }
}
