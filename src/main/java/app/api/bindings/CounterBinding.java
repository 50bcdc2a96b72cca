package app.api.bindings;

import api.payload.DocIdRequest;
import io.reactivex.rxjava3.core.Observable;

/**
 * subscribeCounter starts the work the observable results come from. observeCount asks the bank
 * for a stream of Long with a DocIdRequest (the document type whose count it is).
 */
public interface CounterBinding {
    void subscribeCounter(String request);

    Observable<Long> observeCount(DocIdRequest request);
}
