package registration;

/**
 * The data source that reads the client's registration state with the notification service.
 */
public interface RegistrationStateDs {
}
