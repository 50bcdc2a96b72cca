package api.response;

/**
 * The task of a tax calendar event. The app reads none of its fields, so it declares none.
 */
public final class TaxTask {
}
