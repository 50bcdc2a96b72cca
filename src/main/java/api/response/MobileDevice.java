package api.response;

/**
 * A mobile device bound to the user. The app reads none of its fields, so it declares none.
 */
public final class MobileDevice {
}
