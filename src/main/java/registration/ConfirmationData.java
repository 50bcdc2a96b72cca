package registration;

/**
 * What the bank prepares before documents are confirmed (no part of it is read by the app yet).
 */
public final class ConfirmationData {
}
