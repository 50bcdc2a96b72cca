package app.api.bindings;

import api.payload.CounterRequest;
import io.reactivex.rxjava3.core.Observable;

/**
 * subscribeCounter starts the work the observable results come from. observeCount asks the bank
 * for a stream of Long with a CounterRequest.
 */
public interface CounterBinding {
    void subscribeCounter(String request);

    Observable<Long> observeCount(CounterRequest request);
}
