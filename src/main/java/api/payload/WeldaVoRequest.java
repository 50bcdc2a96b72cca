/*
 * Holds one primitive credit id; zero and negatives are accepted, and equality is by identity.
 */
package api.payload;

/**
 * Asks for one credit.
 */
public final class WeldaVoRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long creditId;

    public WeldaVoRequest(long creditId) {
        this.creditId = creditId;
    }

    public final long getCreditId() {
        return this.creditId;
    }
}
