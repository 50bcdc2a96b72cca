package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.RemoveDocCommentRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs ActionRequest with Completable, which takes no type argument here.
 */
public interface ActionBinding extends RequestExecutor<RemoveDocCommentRequest, Completable> {
}
