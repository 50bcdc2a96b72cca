package api.payload;

/**
 * Asks for the overdue tasks count. It carries no values.
 */
public final class OverdueCountRequest implements ApiRequest {
    public static final int $stable = 0;

    public OverdueCountRequest() {
    }
}
