package registration;

/**
 * The data source that registers the client with the notification service.
 */
public interface RegistrationDs {
}
