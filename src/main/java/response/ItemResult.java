package response;

/**
 * Answer to an item request. The app reads none of its fields, so it declares none.
 */
public final class ItemResult {
}
