package app.api.bindings;

import api.payload.EmptyCallRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * forwardFlag asks the bank for Boolean with an EmptyCallRequest.
 */
public interface JalneVelIsAvailableDs {
    Single<Boolean> forwardFlag(EmptyCallRequest request);

    default Single<Boolean> execute(EmptyCallRequest request) {
        return forwardFlag(request);
    }
}
