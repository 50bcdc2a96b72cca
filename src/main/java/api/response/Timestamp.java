package api.response;

/**
 * A numeric value (milliseconds or an id) that the server returns bare.
 */
public final class Timestamp {
    private final long value;

    public Timestamp(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
