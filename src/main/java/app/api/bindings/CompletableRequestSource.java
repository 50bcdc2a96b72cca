package app.api.bindings;

import api.payload.RemoveDocRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * requestCompletable sends a RemoveDocRequest to the bank and completes when the server has taken
 * it.
 */
public interface CompletableRequestSource {
    Completable requestCompletable(RemoveDocRequest request);
}
