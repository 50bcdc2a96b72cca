package bindings;

import api.payload.UpdateContractorAccountRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * postRequest sends an UpdateContractorAccountRequest to the bank and completes when the server has
 * taken it.
 */
public interface SaveContractorAccountDs {
    Completable postRequest(UpdateContractorAccountRequest request);

    default Completable execute(Object request) {
        return postRequest((UpdateContractorAccountRequest) request);
    }
}
