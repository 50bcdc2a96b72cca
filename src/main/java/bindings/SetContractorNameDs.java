/*
 * Sends a contractor's name and accounts through RequestExecutor.execute; send only forwards the
 * request and returns execute's Completable.
 */
package bindings;

import api.payload.SaveContractorRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * Saves a contractor's name and accounts.
 */
public interface SetContractorNameDs extends RequestExecutor<SaveContractorRequest, Completable> {
    default Completable send(SaveContractorRequest request) {
        return execute(request);
    }
}
