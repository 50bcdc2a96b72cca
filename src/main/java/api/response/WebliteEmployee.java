package api.response;

/**
 * An employee as the web employee card returns it. The app reads none of its fields, so it
 * declares none.
 */
public final class WebliteEmployee {
}
