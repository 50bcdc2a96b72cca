/*
 * Single call that sends a SubmitRequest and yields completion or failure.
 */
package bindings;

import api.payload.SubmitRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Removes one document.
 */
public interface DocDeleteDs {
    Completable submitRequest(SubmitRequest request);
}
