package api.response;

/**
 * Who holds an account number, as the account-type lookup (AccountMeta) answers it: an
 * organisation, a private person, or unknown.
 */
public enum AccountType {
    ORGANIZATION,
    INDIVIDUAL,
    UNKNOWN
}
