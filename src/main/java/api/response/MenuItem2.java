package api.response;

/**
 * An entry of the document constructor's menu. The app reads none of its fields, so it declares
 * none.
 */
public final class MenuItem2 {
}
