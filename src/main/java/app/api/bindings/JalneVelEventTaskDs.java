package app.api.bindings;

import api.payload.TaxEventTaskRequest;
import api.response.TaxTask;
import io.reactivex.rxjava3.core.Single;

/**
 * forwardRequest asks the bank for TaxTask with a TaxEventTaskRequest.
 */
public interface JalneVelEventTaskDs {
    Single<TaxTask> forwardRequest(TaxEventTaskRequest request);
}
