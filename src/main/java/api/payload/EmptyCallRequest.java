package api.payload;

/**
 * Asks whether payments are enabled. It carries no values.
 */
public final class EmptyCallRequest implements ApiRequest {
    public static final int $stable = 0;

    public EmptyCallRequest() {
    }
}
