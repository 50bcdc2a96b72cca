package app.api.bindings;

import api.payload.DocumentSessionRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * loadSessionRequest asks the bank for String with a DocumentSessionRequest.
 */
public interface SessionBinding {
    Single<String> loadSessionRequest(DocumentSessionRequest request);

    default Single<String> execute(DocumentSessionRequest request) {
        return loadSessionRequest(request);
    }
}
