package notifier;

/**
 * The event sent when the client's notifications changed (read, deleted), so counters and lists
 * reload.
 */
public enum ClientNotificationsChange {
    CHANGED
}
