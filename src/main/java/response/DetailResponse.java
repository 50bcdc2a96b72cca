package response;

/**
 * Answer to a detail request. The app reads none of its fields, so it declares none.
 */
public final class DetailResponse {
}
