package app.api.bindings;

import api.payload.EmployeeKeysRequest;
import api.response.EsEmployee;
import io.reactivex.rxjava3.core.Single;

/**
 * forwardStatus asks the bank for EsEmployee with an EmployeeKeysRequest.
 */
public interface EsEmployeeBinding {
    Single<EsEmployee> forwardStatus(EmployeeKeysRequest request);

    /**
     * Raw form for callers that read the result as another response type.
     */
    default Object execute(Object request) {
        return forwardStatus((EmployeeKeysRequest) request);
    }
}
