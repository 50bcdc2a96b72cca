/*
 * Pairs an account id with a date for an investments request; neither value is checked for null.
 */
package api.payload;

import java.util.Date;

/**
 * Asks for the investments as of a date.
 */
public final class DatedRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String accountId;
    private final Date date;

    /**
     * Both arguments are stored as given, so a null reaches the getters unchanged.
     */
    public DatedRequest(String accountId, Date date) {
        this.accountId = accountId;
        this.date = date;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Date getDate() {
        return this.date;
    }
}
