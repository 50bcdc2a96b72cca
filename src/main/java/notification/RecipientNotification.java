package notification;

/**
 * The event sent when a payment was saved to a recipient, so the recently used recipients reload.
 */
public enum RecipientNotification {
    NOTIFY
}
