package api.response;

/**
 * Card transaction totals per month. The app reads none of its fields, so it declares none.
 */
public final class ObdeDexTotal {
}
