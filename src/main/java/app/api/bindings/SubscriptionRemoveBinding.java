package app.api.bindings;

/**
 * Implemented by SubscriptionRemover.
 */
public interface SubscriptionRemoveBinding extends SubscriptionRemoval {
}
