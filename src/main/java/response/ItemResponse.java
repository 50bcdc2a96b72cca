package response;

/**
 * Answer to a single-item request. The app reads none of its fields, so it declares none.
 */
public final class ItemResponse {
}
