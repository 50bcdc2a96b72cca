package api.response;

/**
 * Server time in milliseconds.
 */
public final class ServerTimeResponse {
    private Long millis;

    public final Long getMillis() {
        return this.millis;
    }
}
