package registration;

/**
 * The data source that removes the client's registration with the notification service.
 */
public interface DeleteDs {
}
