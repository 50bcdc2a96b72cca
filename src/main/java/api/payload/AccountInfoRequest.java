package api.payload;

/**
 * Asks for the details of one account.
 */
public final class AccountInfoRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long accountId;

    public AccountInfoRequest(long accountId) {
        this.accountId = accountId;
    }

    public final long getAccountId() {
        return this.accountId;
    }
}
