package api.response;

/**
 * Current server time in milliseconds.
 */
public final class CurrentDateResponse {
    private Long currentMillis;

    public final Long getCurrentMillis() {
        return this.currentMillis;
    }
}
