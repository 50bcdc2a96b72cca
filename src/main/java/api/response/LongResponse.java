package api.response;

/**
 * A number the server returns in quotes, already parsed.
 */
public final class LongResponse {
    private final long value;

    public LongResponse(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    /**
     * The value read as server time in milliseconds (the document timer's name for it).
     */
    public final Long getMillis() {
        return Long.valueOf(this.value);
    }
}
