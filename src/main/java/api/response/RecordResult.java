package api.response;

/**
 * Result of a record operation. The app reads none of its fields, so it declares none.
 */
public final class RecordResult {
}
