/*
 * Single-method callback through which a retry request is delivered to its implementer.
 */
package app.retry;

public interface RetryListener {
    void onRetry();
}
