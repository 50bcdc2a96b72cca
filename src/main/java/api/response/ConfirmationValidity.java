package api.response;

/**
 * Whether a confirmation of a document is still valid. The app reads none of its fields, so it
 * declares none.
 */
public final class ConfirmationValidity {
}
