package api.response;

/**
 * A new signature key that waits for its certificate request. No member of it is read in the app
 * yet, so it declares none.
 */
public final class NewKey {
}
