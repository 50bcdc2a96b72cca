package api.response;

/**
 * Meta data of an account number, as the account-type lookup returns it.
 */
public final class AccountMeta {
    private AccountType accountType;

    public final AccountType getAccountType() {
        return this.accountType;
    }
}
