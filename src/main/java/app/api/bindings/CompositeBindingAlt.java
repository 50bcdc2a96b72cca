package app.api.bindings;

import api.payload.ClientInfoRequest;
import api.response.ClientInfoResponse;
import app.cache.Clearable;
import app.cache.RequestExecutor;
import app.cache.RequestSender;
import io.reactivex.rxjava3.core.Single;

/**
 * Has the same supertypes as CompositeBinding, raw RequestExecutor included, so generics go
 * unchecked here too.
 */
public interface CompositeBindingAlt extends Clearable, RequestExecutor, RequestSender {
    /**
     * Asks the server and keeps the answer.
     */
    Single<ClientInfoResponse> fetch(ClientInfoRequest request);

    /**
     * Serves the kept answer, asking the server only when there is none.
     */
    Single<ClientInfoResponse> get(ClientInfoRequest request);

    /**
     * The cached read. Requests that are not a ClientInfoRequest fail with ClassCastException.
     */
    @Override
    default Object execute(Object request) {
        return get((ClientInfoRequest) request);
    }

    /**
     * The read that always asks the server.
     */
    @Override
    default Object send(Object request) {
        return fetch((ClientInfoRequest) request);
    }
}
