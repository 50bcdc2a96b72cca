package app.api.bindings;

import io.reactivex.rxjava3.core.Completable;

/**
 * fetch sends a String to the bank and completes when the server has taken it.
 */
public interface StringRepository {
    Completable fetch(String request);

    default Completable request(String request) {
        return fetch(request);
    }
}
