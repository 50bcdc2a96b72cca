package api.response;

/**
 * Meta data of an account number, as the account-type lookup returns it.
 */
public final class AccountMeta {
    private String accountType;

    public final String getAccountType() {
        return this.accountType;
    }
}
