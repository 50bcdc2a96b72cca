package api.response;

/**
 * Recipients the client paid recently. The app reads none of its fields, so it declares none.
 */
public final class RecentRecipientsResponse {
}
