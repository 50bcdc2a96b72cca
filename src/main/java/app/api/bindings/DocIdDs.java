package app.api.bindings;

import api.payload.DocIdRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Observable;

/**
 * Document ids of one document type as a stream, kept per type until remove drops them.
 */
public interface DocIdDs extends RequestExecutor<DocIdRequest, Observable<Long>> {
    void remove(String docType);
}
