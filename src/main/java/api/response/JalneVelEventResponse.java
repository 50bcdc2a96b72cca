package api.response;

/**
 * An event of the tax calendar. The app reads none of its fields, so it declares none.
 */
public final class JalneVelEventResponse {
}
