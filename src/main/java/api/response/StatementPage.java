package api.response;

/**
 * One page of an account statement filter. The app reads none of its fields, so it declares none.
 */
public final class StatementPage {
}
