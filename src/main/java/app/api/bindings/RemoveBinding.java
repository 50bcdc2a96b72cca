package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.UpdateSubscriptionRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs RemoveRequest with Completable, the same result shape as DismissBinding.
 */
public interface RemoveBinding extends RequestExecutor<UpdateSubscriptionRequest, Completable> {
}
