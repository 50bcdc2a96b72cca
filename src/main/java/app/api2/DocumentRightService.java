package app.api2;

/**
 * Checks the user's rights to documents.
 */
public interface DocumentRightService {
}
