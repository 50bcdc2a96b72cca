package tokens;

/**
 * The data source of the tokens the accounts are reached with.
 */
public interface AccountTokenDs {
}
