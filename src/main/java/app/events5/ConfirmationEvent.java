package app.events5;

/**
 * Told to listeners when a payment's confirmation changed: it was confirmed.
 */
public enum ConfirmationEvent {
    CONFIRMED
}
