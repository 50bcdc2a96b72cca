package api.response;

/**
 * Answer to saving a reference-book record. The app reads none of its fields, so it declares
 * none.
 */
public final class RecordResponse {
}
