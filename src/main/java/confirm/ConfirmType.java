package confirm;

/**
 * How a document is confirmed: by the confirmation service (VSK), by a code sent in an SMS, or not
 * at all.
 */
public enum ConfirmType {
    VSK,
    SMS,
    NONE
}
