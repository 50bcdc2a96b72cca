package app.api.bindings;

import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * Raw source: fetch takes the request as Object and the implementation casts it; the answer is a
 * Single of the loaded list. Results are kept in memory; clear() drops them.
 */
public interface MapSource2 extends Clearable {
    Single fetch(Object request);

    default Single execute(Object request) {
        return fetch(request);
    }

    default Single request(Object request) {
        return fetch(request);
    }
}
