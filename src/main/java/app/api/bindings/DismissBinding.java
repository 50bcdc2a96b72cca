package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.DeleteItemRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs DismissRequest with Completable, the same result type as RemoveBinding.
 */
public interface DismissBinding extends RequestExecutor<DeleteItemRequest, Completable> {
}
