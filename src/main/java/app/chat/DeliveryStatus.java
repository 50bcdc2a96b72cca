package app.chat;

/**
 * State of a message the user sent to the bank's chat: on its way, received by the server, or read
 * by an operator.
 */
public enum DeliveryStatus {
    SENDING,
    SENT,
    DELIVERED
}
