package api.response;

/**
 * A generic answer of the API. The app reads none of its fields, so it declares none.
 */
public final class ApiResponse {
}
