package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.DocAttachmentsRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs CommandRequest with Completable, the same shape as ActionBinding and ToggleBinding.
 */
public interface CommandBinding extends RequestExecutor<DocAttachmentsRequest, Completable> {
}
