package retry;

/**
 * The settings a CachedPolicy node is built with beside its RetryPolicy (PolicyFactory.create).
 * Nothing reads a setting of it yet.
 */
public final class RetryConfig {
}
