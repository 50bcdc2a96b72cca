/*
 * Sends a contractor comment update through RequestExecutor.execute, which the implementation
 * supplies; send forwards to it and completes when execute does.
 */
package bindings;

import api.payload.UpdateContractorCommentRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * Saves the comment on a contractor.
 */
public interface SetContractorCommentDs extends RequestExecutor<UpdateContractorCommentRequest, Completable> {
    default Completable send(UpdateContractorCommentRequest request) {
        return execute(request);
    }
}
