package notifications;

/**
 * The event sent when the client's sign-key password setting changed, so screens showing it reload.
 */
public final class ClientNotificationEvent {
    public static final ClientNotificationEvent INSTANCE = new ClientNotificationEvent();

    private ClientNotificationEvent() {
    }
}
