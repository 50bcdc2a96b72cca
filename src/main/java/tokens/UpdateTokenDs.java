package tokens;

/**
 * The data source that refreshes the session token.
 */
public interface UpdateTokenDs {
}
