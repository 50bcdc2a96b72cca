/*
 * Holds one credit id as a primitive long, with the same field and getter as CreditIdRequest.
 */
package api.payload;

/**
 * Asks for one credit.
 */
public final class CreditInfoRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long creditId;

    public CreditInfoRequest(long creditId) {
        this.creditId = creditId;
    }

    public final long getCreditId() {
        return this.creditId;
    }
}
