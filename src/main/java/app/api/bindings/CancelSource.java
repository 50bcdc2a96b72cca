package app.api.bindings;

import api.payload.DeleteCloudKeyRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a DeleteCloudKeyRequest to the bank and completes when the server has taken it.
 */
public interface CancelSource {
    Completable execute(DeleteCloudKeyRequest request);
}
