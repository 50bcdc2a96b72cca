package api.push;

/**
 * Asks whether push notifications are on for this device; the request carries no data.
 */
public final class PushEnabledRequest {
}
