package response;

/**
 * Result of checking the fields of a transfer. The app reads none of its fields, so it declares
 * none.
 */
public final class FieldsCheckResponse {
}
